package com.jallarex.canvas;

// SQL statements for the update tables and the triggers that keep the add/delete tables in sync.
public class EsquemaBanco extends Thread{
	/**
	 * idservidor defaults to 0. The triggers treat 0 as a row that has no server id yet. tempo is
	 * filled by the database at insert time.
	 */
	public final static String CREATE_updateatividadesdown = "CREATE TABLE if not exists updateatividadesdown(idupdateatividadesdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idatividades integer REFERENCES atividades (idatividades))";
	/**
	 * This is the outgoing counterpart of updateatividadesdown with identical columns.
	 * trdeleteatividadesup clears entries here by idatividades when the activity row is deleted.
	 */
	public final static String CREATE_updateatividadesup = "CREATE TABLE if not exists updateatividadesup(idupdateatividadesup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idatividades integer REFERENCES atividades (idatividades))";
	public final static String CREATE_updatebeneficiosdown = "CREATE TABLE if not exists updatebeneficiosdown(idupdatebeneficiosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idbeneficios integer REFERENCES beneficios (idbeneficios))";
	public final static String CREATE_updatebeneficiosup = "CREATE TABLE if not exists updatebeneficiosup(idupdatebeneficiosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idbeneficios integer REFERENCES beneficios (idbeneficios))";
	public final static String CREATE_updatecanaisdown = "CREATE TABLE if not exists updatecanaisdown(idupdatecanaisdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idcanais integer REFERENCES canais (idcanais))";
	public final static String CREATE_updatecanaisup = "CREATE TABLE if not exists updatecanaisup(idupdatecanaisup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idcanais integer REFERENCES canais (idcanais))";
	public final static String CREATE_updateclientesdown = "CREATE TABLE if not exists updateclientesdown(idupdateclientesdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idclientes integer REFERENCES clientes (idclientes))";
	public final static String CREATE_updateclientesup = "CREATE TABLE if not exists updateclientesup(idupdateclientesup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idclientes integer REFERENCES clientes (idclientes))";
	public final static String CREATE_updatecustosdown = "CREATE TABLE if not exists updatecustosdown(idupdatecustosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idcustos integer REFERENCES custos (idcustos))";
	public final static String CREATE_updatecustosup = "CREATE TABLE if not exists updatecustosup(idupdatecustosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idcustos integer REFERENCES custos (idcustos))";
	public final static String CREATE_updateparceirosdown = "CREATE TABLE if not exists updateparceirosdown(idupdateparceirosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idparceiros integer REFERENCES parceiros (idparceiros))";
	public final static String CREATE_updateparceirosup = "CREATE TABLE if not exists updateparceirosup(idupdateparceirosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idparceiros integer REFERENCES parceiros (idparceiros))";
	/**
	 * Unlike the other update tables, this one holds the project's own nome, criador and detalhes
	 * instead of a postit. It also references projeto by idprojeto rather than a separate parent.
	 */
	public final static String CREATE_updateprojetodown = "CREATE TABLE if not exists updateprojetodown(idupdateprojetodown integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idprojeto integer REFERENCES projeto (idprojeto))";
	/**
	 * This table has the same columns as updateprojetodown. Only the table and key names differ.
	 */
	public final static String CREATE_updateprojetoup = "CREATE TABLE if not exists updateprojetoup(idupdateprojetoup integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idprojeto integer REFERENCES projeto (idprojeto))";
	public final static String CREATE_updatereceitasdown = "CREATE TABLE if not exists updatereceitasdown(idupdatereceitasdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idreceitas integer REFERENCES receitas (idreceitas))";
	public final static String CREATE_updatereceitasup = "CREATE TABLE if not exists updatereceitasup(idupdatereceitasup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idreceitas integer REFERENCES receitas (idreceitas))";
	public final static String CREATE_updaterecursosdown = "CREATE TABLE if not exists updaterecursosdown(idupdaterecursosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idrecursos integer REFERENCES recursos (idrecursos))";
	public final static String CREATE_updaterecursosup = "CREATE TABLE if not exists updaterecursosup(idupdaterecursosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idrecursos integer REFERENCES recursos (idrecursos))";
	public final static String CREATE_updaterelacionamentosdown = "CREATE TABLE if not exists updaterelacionamentosdown(idupdaterelacionamentosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idrelacionamentos integer REFERENCES relacionamentos (idrelacionamentos))";
	public final static String CREATE_updaterelacionamentosup = "CREATE TABLE if not exists updaterelacionamentosup(idupdaterelacionamentosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idrelacionamentos integer REFERENCES relacionamentos (idrelacionamentos))";


	/**
	 * This is the database file name. It is private and not read anywhere in this class.
	 */
	private static final String dbname = "canvas.db";

	/**
	 * A row written to addatividadesdown is copied into atividades and then removed from
	 * addatividadesdown by idservidor. The add table therefore acts as a transient inbox and stays
	 * empty after each insert. The copy into atividades also fires traddatividadesup.
	 */
	public static final String triggeraddatividadesdown = "CREATE TRIGGER if not exists traddatividadesdown AFTER INSERT ON addatividadesdown  BEGIN insert into atividades (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); delete from addatividadesdown where idservidor = new.idservidor; END;";
	/**
	 * Inserting into deleteatividadesdown deletes the matching atividades rows, which fires
	 * trdeleteatividadesup. The two deletes that follow then remove the deleteatividadesup row
	 * that trigger just queued, along with the inbox row itself. Without that order, a deletion
	 * received through the down table would be queued to go back up.
	 */
	public static final String triggerdeleteatividadesdown = "CREATE TRIGGER if not exists trdeleteatividadesdown AFTER INSERT ON deleteatividadesdown  BEGIN delete from atividades where idservidor = new.idservidor; delete from deleteatividadesdown where idservidor = new.idservidor; delete from deleteatividadesup where idservidor = new.idservidor; END;";
	/**
	 * Every insert into atividades is queued in addatividadesup. The queued row is then dropped
	 * straight away when idservidor is non-zero. So only rows with idservidor 0 stay queued, and a
	 * row that arrived through addatividadesdown with a server id is not queued back up.
	 */
	public static final String triggeraddatividadesup = "CREATE TRIGGER if not exists traddatividadesup AFTER INSERT ON atividades  BEGIN insert into addatividadesup (idatividades, postit, idprojeto, idservidor, tempo) values (new.idatividades, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addatividadesup where idatividades=new.idatividades and new.idservidor != 0; END;";
	/**
	 * This runs before each delete from atividades. It drops any pending add or update entries for
	 * the row and clears rows in deleteatividadesup whose idservidor is 0. It then queues
	 * old.idservidor. If old.idservidor is 0, the queued row survives only until the next delete,
	 * so a row that never had a server id leaves at most one such entry.
	 */
	public static final String triggerdeleteatividadesup = "CREATE TRIGGER if not exists trdeleteatividadesup BEFORE DELETE ON atividades  BEGIN delete from addatividadesup where idatividades = old.idatividades; delete from updateatividadesup where idatividades = old.idatividades; delete from deleteatividadesup where idservidor = 0; insert into deleteatividadesup (idservidor) values (old.idservidor); END;";

	/**
	 * This is the same inbox pattern as traddatividadesdown, applied to beneficios.
	 */
	public static final String triggeraddbeneficiosdown = "CREATE TRIGGER if not exists traddbeneficiosdown AFTER INSERT ON addbeneficiosdown  BEGIN insert into beneficios (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); delete from addbeneficiosdown where idservidor = new.idservidor; END;";
	/**
	 * Inserting into deletebeneficiosdown deletes the matching beneficios rows, which fires
	 * trdeletebeneficiosup. The following deletes cancel the entry that trigger queued in
	 * deletebeneficiosup and empty the inbox row.
	 */
	public static final String triggerdeletebeneficiosdown = "CREATE TRIGGER if not exists trdeletebeneficiosdown AFTER INSERT ON deletebeneficiosdown  BEGIN delete from beneficios where idservidor = new.idservidor; delete from deletebeneficiosdown where idservidor = new.idservidor; delete from deletebeneficiosup where idservidor = new.idservidor; END;";
	public static final String triggeraddbeneficiosup = "CREATE TRIGGER if not exists traddbeneficiosup AFTER INSERT ON beneficios  BEGIN insert into addbeneficiosup (idbeneficios, postit, idprojeto, idservidor, tempo) values (new.idbeneficios, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addbeneficiosup where idbeneficios=new.idbeneficios and new.idservidor != 0; END;";
	/**
	 * This runs before each delete from beneficios. It removes pending add and update entries,
	 * keeps at most one idservidor 0 entry, and queues old.idservidor in deletebeneficiosup.
	 */
	public static final String triggerdeletebeneficiosup = "CREATE TRIGGER if not exists trdeletebeneficiosup BEFORE DELETE ON beneficios  BEGIN delete from addbeneficiosup where idbeneficios = old.idbeneficios; delete from updatebeneficiosup where idbeneficios = old.idbeneficios; delete from deletebeneficiosup where idservidor = 0; insert into deletebeneficiosup (idservidor) values (old.idservidor); END;";

	/**
	 * This is the same inbox pattern as traddatividadesdown, applied to canais.
	 */
	public static final String triggeraddcanaisdown = "CREATE TRIGGER if not exists traddcanaisdown AFTER INSERT ON addcanaisdown  BEGIN insert into canais (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); delete from addcanaisdown where idservidor = new.idservidor; END;";
	/**
	 * Inserting into deletecanaisdown deletes the matching canais rows and then empties
	 * deletecanaisdown and deletecanaisup for that idservidor. No BEFORE DELETE trigger on canais
	 * is defined here, so the deletecanaisup cleanup only removes entries that already exist.
	 */
	public static final String triggerdeletecanaisdown = "CREATE TRIGGER if not exists trdeletecanaisdown AFTER INSERT ON deletecanaisdown  BEGIN delete from canais where idservidor = new.idservidor; delete from deletecanaisdown where idservidor = new.idservidor; delete from deletecanaisup where idservidor = new.idservidor; END;";
	public static final String triggeraddcanaisup = "CREATE TRIGGER if not exists traddcanaisup AFTER INSERT ON canais  BEGIN insert into addcanaisup (idcanais, postit, idprojeto, idservidor, tempo) values (new.idcanais, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addcanaisup where idcanais=new.idcanais and new.idservidor != 0; END;";

	/**
	 * Clientes has only add triggers here. Deletes from clientes are not mirrored into any queue.
	 */
	public static final String triggeraddclientesdown = "CREATE TRIGGER if not exists traddclientesdown AFTER INSERT ON addclientesdown  BEGIN insert into clientes (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); delete from addclientesdown where idservidor = new.idservidor; END;";
	public static final String triggeraddclientesup = "CREATE TRIGGER if not exists traddclientesup AFTER INSERT ON clientes  BEGIN insert into addclientesup (idclientes, postit, idprojeto, idservidor, tempo) values (new.idclientes, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addclientesup where idclientes=new.idclientes and new.idservidor != 0; END;";

	/**
	 * Custos has only add triggers here. Deletes from custos are not mirrored into any queue.
	 */
	public static final String triggeraddcustosdown = "CREATE TRIGGER if not exists traddcustosdown AFTER INSERT ON addcustosdown  BEGIN insert into custos (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); delete from addcustosdown where idservidor = new.idservidor; END;";
	public static final String triggeraddcustosup = "CREATE TRIGGER if not exists traddcustosup AFTER INSERT ON custos  BEGIN insert into addcustosup (idcustos, postit, idprojeto, idservidor, tempo) values (new.idcustos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addcustosup where idcustos=new.idcustos and new.idservidor != 0; END;";

	/**
	 * Parceiros has only add triggers here. Deletes from parceiros are not mirrored into any
	 * queue.
	 */
	public static final String triggeraddparceirosdown = "CREATE TRIGGER if not exists traddparceirosdown AFTER INSERT ON addparceirosdown  BEGIN insert into parceiros (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); delete from addparceirosdown where idservidor = new.idservidor; END;";
	public static final String triggeraddparceirosup = "CREATE TRIGGER if not exists traddparceirosup AFTER INSERT ON parceiros  BEGIN insert into addparceirosup (idparceiros, postit, idprojeto, idservidor, tempo) values (new.idparceiros, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addparceirosup where idparceiros=new.idparceiros and new.idservidor != 0; END;";

	/**
	 * A downloaded project goes into projeto with its idservidor. Because that value is non-zero,
	 * traddprojetoup removes the resulting addprojetoup row right away.
	 */
	public static final String triggeraddprojetodown = "CREATE TRIGGER if not exists traddprojetodown AFTER INSERT ON addprojetodown  BEGIN insert into projeto (nome, criador, detalhes, idservidor) values (new.nome, new.criador, new.detalhes, new.idservidor); delete from addprojetodown where idservidor = new.idservidor; END;";
	/**
	 * Projects follow the same rule as the other tables: only rows with idservidor 0 stay queued
	 * in addprojetoup.
	 */
	public static final String triggeraddprojetoup = "CREATE TRIGGER if not exists traddprojetoup AFTER INSERT ON projeto  BEGIN insert into addprojetoup (idprojeto, nome, criador, detalhes, idservidor, tempo) values (new.idprojeto, new.nome, new.criador, new.detalhes, new.idservidor, new.tempo); delete from addprojetoup where idprojeto=new.idprojeto and new.idservidor != 0; END;";

	/**
	 * Receitas has only add triggers here. Deletes from receitas are not mirrored into any queue.
	 */
	public static final String triggeraddreceitasdown = "CREATE TRIGGER if not exists traddreceitasdown AFTER INSERT ON addreceitasdown  BEGIN insert into receitas (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); delete from addreceitasdown where idservidor = new.idservidor; END;";
	public static final String triggeraddreceitasup = "CREATE TRIGGER if not exists traddreceitasup AFTER INSERT ON receitas  BEGIN insert into addreceitasup (idreceitas, postit, idprojeto, idservidor, tempo) values (new.idreceitas, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addreceitasup where idreceitas=new.idreceitas and new.idservidor != 0; END;";

	/**
	 * Recursos has only add triggers here. Deletes from recursos are not mirrored into any queue.
	 */
	public static final String triggeraddrecursosdown = "CREATE TRIGGER if not exists traddrecursosdown AFTER INSERT ON addrecursosdown  BEGIN insert into recursos (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); delete from addrecursosdown where idservidor = new.idservidor; END;";
	public static final String triggeraddrecursosup = "CREATE TRIGGER if not exists traddrecursosup AFTER INSERT ON recursos  BEGIN insert into addrecursosup (idrecursos, postit, idprojeto, idservidor, tempo) values (new.idrecursos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addrecursosup where idrecursos=new.idrecursos and new.idservidor != 0; END;";

	/**
	 * Relacionamentos has only add triggers here. Deletes from relacionamentos are not mirrored
	 * into any queue.
	 */
	public static final String triggeraddrelacionamentosdown = "CREATE TRIGGER if not exists traddrelacionamentosdown AFTER INSERT ON addrelacionamentosdown  BEGIN insert into relacionamentos (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); delete from addrelacionamentosdown where idservidor = new.idservidor; END;";
	public static final String triggeraddrelacionamentosup = "CREATE TRIGGER if not exists traddrelacionamentosup AFTER INSERT ON relacionamentos  BEGIN insert into addrelacionamentosup (idrelacionamentos, postit, idprojeto, idservidor, tempo) values (new.idrelacionamentos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addrelacionamentosup where idrelacionamentos=new.idrelacionamentos and new.idservidor != 0; END;";
}
