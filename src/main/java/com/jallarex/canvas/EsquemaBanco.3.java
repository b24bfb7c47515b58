package com.jallarex.canvas;

import android.content.Context;

import java.util.ArrayList;

// SQL triggers that keep the sync queue tables (add/update/delete, "up" for local changes,
// "down" for changes coming from the server) in step with the data tables.
public class EsquemaBanco extends Thread{
 private ArrayList<String> creates = new ArrayList<String>();
 private Context ctx;

 /**
  * Update trigger for atividades, also the pattern for the other "up" update triggers. It always
  * replaces the row's entry in updateatividadesup and addatividadesup, then removes one of the two
  * by idservidor. With idservidor 0 only the add entry survives, so an edited row the server has
  * never seen is still sent as an add. With any other idservidor only the update entry survives.
  * The delete before each insert keeps at most one queued entry per idatividades, carrying the
  * latest values.
  */
 public static final String triggerupdateatividadesup = 
		 "CREATE TRIGGER if not exists trupdateatividadesup AFTER UPDATE ON atividades " +
		 " BEGIN " +
		 "delete from updateatividadesup where idatividades=new.idatividades; " +
		 "insert into updateatividadesup (idatividades, postit, idprojeto, idservidor, tempo) values" +
		 " (new.idatividades, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		 "delete from updateatividadesup where idatividades=new.idatividades and new.idservidor = 0; " +
		 "delete from addatividadesup where idatividades=new.idatividades; " +
		 "insert into addatividadesup (idatividades, postit, idprojeto, idservidor, tempo) values" +
		 " (new.idatividades, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		 "delete from addatividadesup where idatividades=new.idatividades and new.idservidor != 0;" +
		 " END;";
		 
 /**
  * Same rule as atividades: idservidor 0 leaves only the addbeneficiosup entry, any other value
  * leaves only the updatebeneficiosup entry.
  */
 public static final String triggerupdatebeneficiosup = 
		 "CREATE TRIGGER if not exists trupdatebeneficiosup AFTER UPDATE ON beneficios " +
		 " BEGIN " +
		 "delete from updatebeneficiosup where idbeneficios=new.idbeneficios; " +
		 "insert into updatebeneficiosup (idbeneficios, postit, idprojeto, idservidor, tempo) values" +
		 " (new.idbeneficios, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		 "delete from updatebeneficiosup where idbeneficios=new.idbeneficios and new.idservidor = 0; " +
		 "delete from addbeneficiosup where idbeneficios=new.idbeneficios; " +
		 "insert into addbeneficiosup (idbeneficios, postit, idprojeto, idservidor, tempo) values" +
		 " (new.idbeneficios, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		 "delete from addbeneficiosup where idbeneficios=new.idbeneficios and new.idservidor != 0;" +
		 " END;";
		 
 /**
  * Same rule for canais: at most one queued entry per idcanais, in addcanaisup when idservidor is
  * 0, otherwise in updatecanaisup.
  */
 public static final String triggerupdatecanaisup = 
		 "CREATE TRIGGER if not exists trupdatecanaisup AFTER UPDATE ON canais " +
		 " BEGIN " +
		 "delete from updatecanaisup where idcanais=new.idcanais; " +
		 "insert into updatecanaisup (idcanais, postit, idprojeto, idservidor, tempo) values" +
		 " (new.idcanais, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		 "delete from updatecanaisup where idcanais=new.idcanais and new.idservidor = 0; " +
		 "delete from addcanaisup where idcanais=new.idcanais; " +
		 "insert into addcanaisup (idcanais, postit, idprojeto, idservidor, tempo) values" +
		 " (new.idcanais, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		 "delete from addcanaisup where idcanais=new.idcanais and new.idservidor != 0;" +
		 " END;";
		 
 /**
  * Same rule for clientes. The deletes that test new.idservidor remove every entry for this
  * idclientes or none, so the queues never hold a row in both add and update.
  */
 public static final String triggerupdateclientesup = 
		 "CREATE TRIGGER if not exists trupdateclientesup AFTER UPDATE ON clientes " +
		 " BEGIN " +
		 "delete from updateclientesup where idclientes=new.idclientes; " +
		 "insert into updateclientesup (idclientes, postit, idprojeto, idservidor, tempo) values" +
		 " (new.idclientes, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		 "delete from updateclientesup where idclientes=new.idclientes and new.idservidor = 0; " +
		 "delete from addclientesup where idclientes=new.idclientes; " +
		 "insert into addclientesup (idclientes, postit, idprojeto, idservidor, tempo) values" +
		 " (new.idclientes, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		 "delete from addclientesup where idclientes=new.idclientes and new.idservidor != 0;" +
		 " END;";
		 
 /**
  * Same rule for custos: idservidor 0 leaves the row only in addcustosup, any other value only in
  * updatecustosup.
  */
 public static final String triggerupdatecustosup = 
		 "CREATE TRIGGER if not exists trupdatecustosup AFTER UPDATE ON custos " +
		 " BEGIN " +
		 "delete from updatecustosup where idcustos=new.idcustos; " +
		 "insert into updatecustosup (idcustos, postit, idprojeto, idservidor, tempo) values" +
		 " (new.idcustos, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		 "delete from updatecustosup where idcustos=new.idcustos and new.idservidor = 0; " +
		 "delete from addcustosup where idcustos=new.idcustos; " +
		 "insert into addcustosup (idcustos, postit, idprojeto, idservidor, tempo) values" +
		 " (new.idcustos, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		 "delete from addcustosup where idcustos=new.idcustos and new.idservidor != 0;" +
		 " END;";
		 
 /**
  * Same rule for parceiros: idservidor 0 leaves the row only in addparceirosup, any other value
  * only in updateparceirosup.
  */
 public static final String triggerupdateparceirosup = 
		 "CREATE TRIGGER if not exists trupdateparceirosup AFTER UPDATE ON parceiros " +
		 " BEGIN " +
		 "delete from updateparceirosup where idparceiros=new.idparceiros; " +
		 "insert into updateparceirosup (idparceiros, postit, idprojeto, idservidor, tempo) values" +
		 " (new.idparceiros, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		 "delete from updateparceirosup where idparceiros=new.idparceiros and new.idservidor = 0; " +
		 "delete from addparceirosup where idparceiros=new.idparceiros; " +
		 "insert into addparceirosup (idparceiros, postit, idprojeto, idservidor, tempo) values" +
		 " (new.idparceiros, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		 "delete from addparceirosup where idparceiros=new.idparceiros and new.idservidor != 0;" +
		 " END;";
		 
 /**
  * Projeto follows the same add/update split but queues nome, criador and detalhes instead of
  * postit and idprojeto, keyed by idprojeto.
  */
 public static final String triggerupdateprojetoup = 
		 "CREATE TRIGGER if not exists trupdateprojetoup AFTER UPDATE ON projeto " +
		 " BEGIN " +
		 "delete from updateprojetoup where idprojeto=new.idprojeto; " +
		 "insert into updateprojetoup (idprojeto, nome, criador, detalhes, idservidor, tempo) values" +
		 " (new.idprojeto, new.nome, new.criador, new.detalhes, new.idservidor, new.tempo); " +
		 "delete from updateprojetoup where idprojeto=new.idprojeto and new.idservidor = 0; " +
		 "delete from addprojetoup where idprojeto=new.idprojeto; " +
		 "insert into addprojetoup (idprojeto, nome, criador, detalhes, idservidor, tempo) values" +
		 " (new.idprojeto, new.nome, new.criador, new.detalhes, new.idservidor, new.tempo); " +
		 "delete from addprojetoup where idprojeto=new.idprojeto and new.idservidor != 0;" +
		 " END;";
		 
 /**
  * Same rule for receitas: idservidor 0 leaves the row only in addreceitasup, any other value only
  * in updatereceitasup.
  */
 public static final String triggerupdatereceitasup = 
		 "CREATE TRIGGER if not exists trupdatereceitasup AFTER UPDATE ON receitas " +
		 " BEGIN " +
		 "delete from updatereceitasup where idreceitas=new.idreceitas; " +
		 "insert into updatereceitasup (idreceitas, postit, idprojeto, idservidor, tempo) values" +
		 " (new.idreceitas, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		 "delete from updatereceitasup where idreceitas=new.idreceitas and new.idservidor = 0; " +
		 "delete from addreceitasup where idreceitas=new.idreceitas; " +
		 "insert into addreceitasup (idreceitas, postit, idprojeto, idservidor, tempo) values" +
		 " (new.idreceitas, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		 "delete from addreceitasup where idreceitas=new.idreceitas and new.idservidor != 0;" +
		 " END;";
		 
 /**
  * Same rule for recursos: idservidor 0 leaves the row only in addrecursosup, any other value only
  * in updaterecursosup.
  */
 public static final String triggerupdaterecursosup = 
		 "CREATE TRIGGER if not exists trupdaterecursosup AFTER UPDATE ON recursos " +
		 " BEGIN " +
		 "delete from updaterecursosup where idrecursos=new.idrecursos; " +
		 "insert into updaterecursosup (idrecursos, postit, idprojeto, idservidor, tempo) values" +
		 " (new.idrecursos, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		 "delete from updaterecursosup where idrecursos=new.idrecursos and new.idservidor = 0; " +
		 "delete from addrecursosup where idrecursos=new.idrecursos; " +
		 "insert into addrecursosup (idrecursos, postit, idprojeto, idservidor, tempo) values" +
		 " (new.idrecursos, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		 "delete from addrecursosup where idrecursos=new.idrecursos and new.idservidor != 0;" +
		 " END;";
		 
 /**
  * Same rule for relacionamentos: idservidor 0 leaves the row only in addrelacionamentosup, any
  * other value only in updaterelacionamentosup.
  */
 public static final String triggerupdaterelacionamentosup = 
		 "CREATE TRIGGER if not exists trupdaterelacionamentosup AFTER UPDATE ON relacionamentos " +
		 " BEGIN " +
		 "delete from updaterelacionamentosup where idrelacionamentos=new.idrelacionamentos; " +
		 "insert into updaterelacionamentosup (idrelacionamentos, postit, idprojeto, idservidor, tempo) values" +
		 " (new.idrelacionamentos, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		 "delete from updaterelacionamentosup where idrelacionamentos=new.idrelacionamentos and new.idservidor = 0; " +
		 "delete from addrelacionamentosup where idrelacionamentos=new.idrelacionamentos; " +
		 "insert into addrelacionamentosup (idrelacionamentos, postit, idprojeto, idservidor, tempo) values" +
		 " (new.idrelacionamentos, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		 "delete from addrelacionamentosup where idrelacionamentos=new.idrelacionamentos and new.idservidor != 0;" +
		 " END;";
		 
 /**
  * Server update for atividades. Inserting a row into updateatividadesdown copies its values onto
  * every local row with the same idservidor, then clears that idservidor from the down table, so
  * the down table is normally empty after each insert. Local rows are matched by idservidor, not
  * by the local id. The UPDATE on atividades also fires trupdateatividadesup, which queues the
  * change back into updateatividadesup when idservidor is not 0.
  */
 public static final String triggerupdateatividadesdown = 
		 "CREATE TRIGGER if not exists trupdateatividadesdown AFTER INSERT ON updateatividadesdown " +
		 " BEGIN " +
		 "update atividades set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor where idservidor = new.idservidor; " +
		 "delete from updateatividadesdown where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * Same as atividades: applies the server values to beneficios rows matched by idservidor, then
  * empties those entries from updatebeneficiosdown.
  */
 public static final String triggerupdatebeneficiosdown = 
		 "CREATE TRIGGER if not exists trupdatebeneficiosdown AFTER INSERT ON updatebeneficiosdown " +
		 " BEGIN " +
		 "update beneficios set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor where idservidor = new.idservidor; " +
		 "delete from updatebeneficiosdown where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * Same as atividades, for canais rows matched by idservidor.
  */
 public static final String triggerupdatecanaisdown = 
		 "CREATE TRIGGER if not exists trupdatecanaisdown AFTER INSERT ON updatecanaisdown " +
		 " BEGIN " +
		 "update canais set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor where idservidor = new.idservidor; " +
		 "delete from updatecanaisdown where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * Same as atividades, for clientes rows matched by idservidor.
  */
 public static final String triggerupdateclientesdown = 
		 "CREATE TRIGGER if not exists trupdateclientesdown AFTER INSERT ON updateclientesdown " +
		 " BEGIN " +
		 "update clientes set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor where idservidor = new.idservidor; " +
		 "delete from updateclientesdown where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * Same as atividades, for custos rows matched by idservidor.
  */
 public static final String triggerupdatecustosdown = 
		 "CREATE TRIGGER if not exists trupdatecustosdown AFTER INSERT ON updatecustosdown " +
		 " BEGIN " +
		 "update custos set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor where idservidor = new.idservidor; " +
		 "delete from updatecustosdown where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * Same as atividades, for parceiros rows matched by idservidor.
  */
 public static final String triggerupdateparceirosdown = 
		 "CREATE TRIGGER if not exists trupdateparceirosdown AFTER INSERT ON updateparceirosdown " +
		 " BEGIN " +
		 "update parceiros set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor where idservidor = new.idservidor; " +
		 "delete from updateparceirosdown where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * Same as atividades, but sets nome, criador and detalhes on projeto rows matched by idservidor.
  */
 public static final String triggerupdateprojetodown = 
		 "CREATE TRIGGER if not exists trupdateprojetodown AFTER INSERT ON updateprojetodown " +
		 " BEGIN " +
		 "update projeto set nome=new.nome, criador=new.criador, detalhes=new.detalhes, idservidor=new.idservidor where idservidor = new.idservidor; " +
		 "delete from updateprojetodown where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * Same as atividades, for receitas rows matched by idservidor.
  */
 public static final String triggerupdatereceitasdown = 
		 "CREATE TRIGGER if not exists trupdatereceitasdown AFTER INSERT ON updatereceitasdown " +
		 " BEGIN " +
		 "update receitas set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor where idservidor = new.idservidor; " +
		 "delete from updatereceitasdown where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * Same as atividades, for recursos rows matched by idservidor.
  */
 public static final String triggerupdaterecursosdown = 
		 "CREATE TRIGGER if not exists trupdaterecursosdown AFTER INSERT ON updaterecursosdown " +
		 " BEGIN " +
		 "update recursos set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor where idservidor = new.idservidor; " +
		 "delete from updaterecursosdown where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * Same as atividades, for relacionamentos rows matched by idservidor.
  */
 public static final String triggerupdaterelacionamentosdown = 
		 "CREATE TRIGGER if not exists trupdaterelacionamentosdown AFTER INSERT ON updaterelacionamentosdown " +
		 " BEGIN " +
		 "update relacionamentos set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor where idservidor = new.idservidor; " +
		 "delete from updaterelacionamentosdown where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * Runs BEFORE DELETE so old values are still readable. Pending add and update entries for the row
  * are dropped, since there is nothing left to send for them. The server id is then queued in
  * deletecanaisup. Entries with idservidor 0 are removed first, so a leftover 0 from an earlier
  * delete of a never-synced row does not pile up. One such entry can remain after this insert,
  * until the next delete trigger on the same table clears it.
  */
 public static final String triggerdeletecanaisup = 
		 "CREATE TRIGGER if not exists trdeletecanaisup BEFORE DELETE ON canais " +
		 " BEGIN " +
		 "delete from addcanaisup where idcanais = old.idcanais; " +
		 "delete from updatecanaisup where idcanais = old.idcanais; " +
		 "delete from deletecanaisup where idservidor = 0; " +
		 "insert into deletecanaisup (idservidor) values (old.idservidor);" +
		 " END;";
		 
 /**
  * Same pattern as canais for clientes: drops the pending add and update entries, clears earlier 0
  * entries, then queues old.idservidor in deleteclientesup.
  */
 public static final String triggerdeleteclientesup = 
		 "CREATE TRIGGER if not exists trdeleteclientesup BEFORE DELETE ON clientes " +
		 " BEGIN " +
		 "delete from addclientesup where idclientes = old.idclientes; " +
		 "delete from updateclientesup where idclientes = old.idclientes; " +
		 "delete from deleteclientesup where idservidor = 0; " +
		 "insert into deleteclientesup (idservidor) values (old.idservidor);" +
		 " END;";
		 
 /**
  * Server delete for clientes. Inserting an idservidor into deleteclientesdown removes the
  * matching local rows and then clears that id from both delete queues. The first statement fires
  * trdeleteclientesup, which queues the id in deleteclientesup, so the last statement must run
  * after it to stop the deletion from echoing back to the server. Do not reorder these statements.
  */
 public static final String triggerdeleteclientesdown = 
		 "CREATE TRIGGER if not exists trdeleteclientesdown AFTER INSERT ON deleteclientesdown " +
		 " BEGIN " +
		 "delete from clientes where idservidor = new.idservidor; " +
		 "delete from deleteclientesdown where idservidor = new.idservidor; " +
		 "delete from deleteclientesup where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * Same pattern as canais for custos: drops the pending add and update entries, clears earlier 0
  * entries, then queues old.idservidor in deletecustosup.
  */
 public static final String triggerdeletecustosup = 
		 "CREATE TRIGGER if not exists trdeletecustosup BEFORE DELETE ON custos " +
		 " BEGIN " +
		 "delete from addcustosup where idcustos = old.idcustos; " +
		 "delete from updatecustosup where idcustos = old.idcustos; " +
		 "delete from deletecustosup where idservidor = 0; " +
		 "insert into deletecustosup (idservidor) values (old.idservidor);" +
		 " END;";
		 
 /**
  * Same as clientes: the local delete fires trdeletecustosup, and the final statement removes the
  * id it queued.
  */
 public static final String triggerdeletecustosdown = 
		 "CREATE TRIGGER if not exists trdeletecustosdown AFTER INSERT ON deletecustosdown " +
		 " BEGIN " +
		 "delete from custos where idservidor = new.idservidor; " +
		 "delete from deletecustosdown where idservidor = new.idservidor; " +
		 "delete from deletecustosup where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * Same pattern as canais for parceiros: drops the pending add and update entries, clears earlier
  * 0 entries, then queues old.idservidor in deleteparceirosup.
  */
 public static final String triggerdeleteparceirosup = 
		 "CREATE TRIGGER if not exists trdeleteparceirosup BEFORE DELETE ON parceiros " +
		 " BEGIN " +
		 "delete from addparceirosup where idparceiros = old.idparceiros; " +
		 "delete from updateparceirosup where idparceiros = old.idparceiros; " +
		 "delete from deleteparceirosup where idservidor = 0; " +
		 "insert into deleteparceirosup (idservidor) values (old.idservidor);" +
		 " END;";
		 
 /**
  * Same as clientes: the local delete fires trdeleteparceirosup, and the final statement removes
  * the id it queued.
  */
 public static final String triggerdeleteparceirosdown = 
		 "CREATE TRIGGER if not exists trdeleteparceirosdown AFTER INSERT ON deleteparceirosdown " +
		 " BEGIN " +
		 "delete from parceiros where idservidor = new.idservidor; " +
		 "delete from deleteparceirosdown where idservidor = new.idservidor; " +
		 "delete from deleteparceirosup where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * Same pattern as canais for projeto: drops the pending add and update entries, clears earlier 0
  * entries, then queues old.idservidor in deleteprojetoup.
  */
 public static final String triggerdeleteprojetoup = 
		 "CREATE TRIGGER if not exists trdeleteprojetoup BEFORE DELETE ON projeto " +
		 " BEGIN " +
		 "delete from addprojetoup where idprojeto = old.idprojeto; " +
		 "delete from updateprojetoup where idprojeto = old.idprojeto; " +
		 "delete from deleteprojetoup where idservidor = 0; " +
		 "insert into deleteprojetoup (idservidor) values (old.idservidor);" +
		 " END;";
		 
 /**
  * Same as clientes: the local delete fires trdeleteprojetoup, and the final statement removes the
  * id it queued.
  */
 public static final String triggerdeleteprojetodown = 
		 "CREATE TRIGGER if not exists trdeleteprojetodown AFTER INSERT ON deleteprojetodown " +
		 " BEGIN " +
		 "delete from projeto where idservidor = new.idservidor; " +
		 "delete from deleteprojetodown where idservidor = new.idservidor; " +
		 "delete from deleteprojetoup where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * Same pattern as canais for receitas: drops the pending add and update entries, clears earlier 0
  * entries, then queues old.idservidor in deletereceitasup.
  */
 public static final String triggerdeletereceitasup = 
		 "CREATE TRIGGER if not exists trdeletereceitasup BEFORE DELETE ON receitas " +
		 " BEGIN " +
		 "delete from addreceitasup where idreceitas = old.idreceitas; " +
		 "delete from updatereceitasup where idreceitas = old.idreceitas; " +
		 "delete from deletereceitasup where idservidor = 0; " +
		 "insert into deletereceitasup (idservidor) values (old.idservidor);" +
		 " END;";
		 
 /**
  * Same as clientes: the local delete fires trdeletereceitasup, and the final statement removes
  * the id it queued.
  */
 public static final String triggerdeletereceitasdown = 
		 "CREATE TRIGGER if not exists trdeletereceitasdown AFTER INSERT ON deletereceitasdown " +
		 " BEGIN " +
		 "delete from receitas where idservidor = new.idservidor; " +
		 "delete from deletereceitasdown where idservidor = new.idservidor; " +
		 "delete from deletereceitasup where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * Same pattern as canais for recursos: drops the pending add and update entries, clears earlier 0
  * entries, then queues old.idservidor in deleterecursosup.
  */
 public static final String triggerdeleterecursosup = 
		 "CREATE TRIGGER if not exists trdeleterecursosup BEFORE DELETE ON recursos " +
		 " BEGIN " +
		 "delete from addrecursosup where idrecursos = old.idrecursos; " +
		 "delete from updaterecursosup where idrecursos = old.idrecursos; " +
		 "delete from deleterecursosup where idservidor = 0; " +
		 "insert into deleterecursosup (idservidor) values (old.idservidor);" +
		 " END;";
		 
 /**
  * Same as clientes: the local delete fires trdeleterecursosup, and the final statement removes
  * the id it queued.
  */
 public static final String triggerdeleterecursosdown = 
		 "CREATE TRIGGER if not exists trdeleterecursosdown AFTER INSERT ON deleterecursosdown " +
		 " BEGIN " +
		 "delete from recursos where idservidor = new.idservidor; " +
		 "delete from deleterecursosdown where idservidor = new.idservidor; " +
		 "delete from deleterecursosup where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * Same pattern as canais for relacionamentos: drops the pending add and update entries, clears
  * earlier 0 entries, then queues old.idservidor in deleterelacionamentosup.
  */
 public static final String triggerdeleterelacionamentosup = 
		 "CREATE TRIGGER if not exists trdeleterelacionamentosup BEFORE DELETE ON relacionamentos " +
		 " BEGIN " +
		 "delete from addrelacionamentosup where idrelacionamentos = old.idrelacionamentos; " +
		 "delete from updaterelacionamentosup where idrelacionamentos = old.idrelacionamentos; " +
		 "delete from deleterelacionamentosup where idservidor = 0; " +
		 "insert into deleterelacionamentosup (idservidor) values (old.idservidor);" +
		 " END;";
		 
 /**
  * Same as clientes: the local delete fires trdeleterelacionamentosup, and the final statement
  * removes the id it queued.
  */
 public static final String triggerdeleterelacionamentosdown = 
		 "CREATE TRIGGER if not exists trdeleterelacionamentosdown AFTER INSERT ON deleterelacionamentosdown " +
		 " BEGIN " +
		 "delete from relacionamentos where idservidor = new.idservidor; " +
		 "delete from deleterelacionamentosdown where idservidor = new.idservidor; " +
		 "delete from deleterelacionamentosup where idservidor = new.idservidor;" +
		 " END;";
		 
 
 /**
  * Only stores the Context. No trigger is created here. Every trigger uses "if not exists", so
  * running the same SQL again on a database that already has it leaves it unchanged.
  */
 public EsquemaBanco(Context ctx){
  this.ctx = ctx;
 } 
}
