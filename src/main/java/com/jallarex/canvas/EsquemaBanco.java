/*
 * Builds the SQLite database canvas.db. It holds ten data tables: projeto, plus nine postit tables
 * whose rows point at a projeto. Each data table has six queue tables named add, update or delete,
 * each in an up and a down form. Triggers on each data table copy local inserts, updates and
 * deletes into its up queues. Triggers on its down queues apply an incoming row, matched by
 * idservidor, then clear the staged row, so the applied change is normally not queued back up.
 * run() executes every CREATE statement, and two static helpers drop a trigger by name or execute
 * a CREATE TRIGGER text such as one of the public constants.
 */
package com.jallarex.canvas;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Because this is a Thread subclass, start() executes run() on a new thread, while calling run()
 * directly does the same work on the caller's thread. The public string constants repeat the table
 * and trigger definitions, but run() builds its list from literals of its own. Editing a constant
 * therefore does not change what run() creates, and editing run() does not change what
 * recriartrigger receives when it is given a constant.
 */
public class EsquemaBanco extends Thread{

    /**
     * Staging table for atividades rows that come down from the server. traddatividadesdown copies
     * postit, idprojeto and idservidor of each insert into atividades and then deletes the staged
     * row, so the table is empty between inserts. Its idatividades and tempo columns are not read
     * by that trigger: the local id comes from the AUTOINCREMENT of atividades and tempo comes
     * from that table's default.
     */
    public static final String CREATE_addatividadesdown="CREATE TABLE if not exists addatividadesdown("+
            "idaddatividadesdown integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idatividades integer REFERENCES atividades (idatividades))";

    /**
     * Outbound queue of atividades rows created on this device. traddatividadesup fills it on
     * insert and keeps an entry only when the row's idservidor is 0 or NULL. trupdateatividadesup
     * swaps that entry for one with the latest values. trdeleteatividadesup removes it by
     * idatividades when the local row is deleted, so a row deleted before it had a server id
     * leaves no create queued.
     */
    public static final String CREATE_addatividadesup="CREATE TABLE if not exists addatividadesup("+
            "idaddatividadesup integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idatividades integer REFERENCES atividades (idatividades))";

    /**
     * Same shape as the atividades staging table, pointing at beneficios. varchar(64) is only a
     * declared type in SQLite, so postit text longer than 64 characters is stored whole, here and
     * in every other table of this class.
     */
    public static final String CREATE_addbeneficiosdown="CREATE TABLE if not exists addbeneficiosdown("+
            "idaddbeneficiosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idbeneficios integer REFERENCES beneficios (idbeneficios))";

    /**
     * The tempo in an entry is the beneficios row's own tempo, passed explicitly as new.tempo by
     * traddbeneficiosup and trupdatebeneficiosup. The column default therefore applies only to
     * inserts that omit tempo, and an entry carries the row's time rather than the moment it was
     * queued.
     */
    public static final String CREATE_addbeneficiosup="CREATE TABLE if not exists addbeneficiosup("+
            "idaddbeneficiosup integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idbeneficios integer REFERENCES beneficios (idbeneficios))";

    /**
     * idservidor has no UNIQUE constraint here or in canais. Staging the same server id twice
     * therefore creates two canais rows with different local ids, because the first staged row is
     * already gone when the second arrives.
     */
    public static final String CREATE_addcanaisdown="CREATE TABLE if not exists addcanaisdown("+
            "idaddcanaisdown integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idcanais integer REFERENCES canais (idcanais))";

    /**
     * Holds at most one entry per idcanais when written only through the triggers: traddcanaisup
     * inserts a single copy, and trupdatecanaisup deletes every entry for that id before inserting
     * its replacement.
     */
    public static final String CREATE_addcanaisup="CREATE TABLE if not exists addcanaisup("+
            "idaddcanaisup integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idcanais integer REFERENCES canais (idcanais))";

    /**
     * The tempo of a staged clientes row is dropped by traddclientesdown, which inserts only
     * postit, idprojeto and idservidor. The new clientes row gets CURRENT_TIMESTAMP instead: the
     * UTC time of the local insert, stored by SQLite as text in the form YYYY-MM-DD HH:MM:SS.
     */
    public static final String CREATE_addclientesdown="CREATE TABLE if not exists addclientesdown("+
            "idaddclientesdown integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idclientes integer REFERENCES clientes (idclientes))";

    /**
     * Entries that survive in this queue have idservidor 0 or NULL. traddclientesup and
     * trupdateclientesup delete the copy whenever new.idservidor != 0 is true, so a clientes row
     * that arrives with a nonzero server id is never queued here.
     */
    public static final String CREATE_addclientesup="CREATE TABLE if not exists addclientesup("+
            "idaddclientesup integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idclientes integer REFERENCES clientes (idclientes))";

    /**
     * A row staged here with idservidor 0 becomes a custos row that the up triggers treat as
     * local: traddcustosup keeps its copy in addcustosup, because the test new.idservidor != 0 is
     * false.
     */
    public static final String CREATE_addcustosdown="CREATE TABLE if not exists addcustosdown("+
            "idaddcustosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idcustos integer REFERENCES custos (idcustos))";

    /**
     * idaddcustosup is the queue's own AUTOINCREMENT key and only grows, so reading entries in
     * ascending idaddcustosup gives the order in which they were written. A rewrite by
     * trupdatecustosup deletes the old entry and inserts one with a new, higher key, which moves
     * the row to the end of that order.
     */
    public static final String CREATE_addcustosup="CREATE TABLE if not exists addcustosup("+
            "idaddcustosup integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idcustos integer REFERENCES custos (idcustos))";

    /**
     * If traddparceirosdown is dropped with removertrigger, rows staged here stay untouched and
     * unapplied. Recreating the trigger does not process them, because an AFTER INSERT trigger
     * fires only for later inserts.
     */
    public static final String CREATE_addparceirosdown="CREATE TABLE if not exists addparceirosdown("+
            "idaddparceirosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idparceiros integer REFERENCES parceiros (idparceiros))";

    public static final String CREATE_addparceirosup="CREATE TABLE if not exists addparceirosup("+
            "idaddparceirosup integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idparceiros integer REFERENCES parceiros (idparceiros))";

    /**
     * Projeto staging differs from the postit tables. It carries nome, criador and detalhes, and
     * its idprojeto column, placed last, references the local projeto id. traddprojetodown copies
     * only nome, criador, detalhes and idservidor.
     */
    public static final String CREATE_addprojetodown="CREATE TABLE if not exists addprojetodown("+
            "idaddprojetodown integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " nome varchar(64)," +
            " criador varchar(64)," +
            " detalhes varchar(64)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idprojeto integer REFERENCES projeto (idprojeto))";

    /**
     * Outbound queue of projeto creates. traddprojetoup and trupdateprojetoup write idprojeto,
     * nome, criador, detalhes, idservidor and tempo, and keep the entry only while the projeto's
     * idservidor is 0 or NULL. trdeleteprojetoup removes the entry by idprojeto.
     */
    public static final String CREATE_addprojetoup="CREATE TABLE if not exists addprojetoup("+
            "idaddprojetoup integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " nome varchar(64)," +
            " criador varchar(64)," +
            " detalhes varchar(64)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idprojeto integer REFERENCES projeto (idprojeto))";

    public static final String CREATE_addreceitasdown="CREATE TABLE if not exists addreceitasdown("+
            "idaddreceitasdown integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idreceitas integer REFERENCES receitas (idreceitas))";

    public static final String CREATE_addreceitasup="CREATE TABLE if not exists addreceitasup("+
            "idaddreceitasup integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idreceitas integer REFERENCES receitas (idreceitas))";

    public static final String CREATE_addrecursosdown="CREATE TABLE if not exists addrecursosdown("+
            "idaddrecursosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idrecursos integer REFERENCES recursos (idrecursos))";

    public static final String CREATE_addrecursosup="CREATE TABLE if not exists addrecursosup("+
            "idaddrecursosup integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idrecursos integer REFERENCES recursos (idrecursos))";

    /**
     * The relacionamentos staging table has the same columns as the other postit types, ending in
     * a reference to the relacionamentos row. traddrelacionamentosdown reads only postit,
     * idprojeto and idservidor from it.
     */
    public static final String CREATE_addrelacionamentosdown="CREATE TABLE if not exists addrelacionamentosdown("+
            "idaddrelacionamentosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idrelacionamentos integer REFERENCES relacionamentos (idrelacionamentos))";

    public static final String CREATE_addrelacionamentosup="CREATE TABLE if not exists addrelacionamentosup("+
            "idaddrelacionamentosup integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idrelacionamentos integer REFERENCES relacionamentos (idrelacionamentos))";



    /**
     * Pattern shared by the nine postit data tables: a local AUTOINCREMENT id, postit text, the
     * owning projeto's local id, idservidor and a creation time. The triggers treat the default
     * idservidor of 0 as a row without a server id: its creation waits in addatividadesup, and its
     * edits refresh that entry instead of being queued as updates. AUTOINCREMENT keeps a deleted
     * id from being handed to a later row, so queue entries keyed by idatividades never point at a
     * different row.
     */
    public static final String CREATE_atividades="CREATE TABLE if not exists atividades("+
            "idatividades integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";

    public static final String CREATE_beneficios="CREATE TABLE if not exists beneficios("+
            "idbeneficios integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";

    public static final String CREATE_canais="CREATE TABLE if not exists canais("+
            "idcanais integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";

    public static final String CREATE_clientes="CREATE TABLE if not exists clientes("+
            "idclientes integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";

    public static final String CREATE_custos="CREATE TABLE if not exists custos("+
            "idcustos integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";

    /**
     * Delete tables hold no local id and no content, only idservidor and a time. A delete from the
     * server can therefore find local rows only by server id, and trdeleteatividadesdown removes
     * every atividades row that carries the staged idservidor.
     */
    public static final String CREATE_deleteatividadesdown="CREATE TABLE if not exists deleteatividadesdown("+
            "iddeleteatividadesdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
            ");";


    /**
     * Outbound deletes, with one entry per deleted atividades row. Each entry holds the row's
     * idservidor and, through the default, the UTC time it was queued. Because
     * trdeleteatividadesup first removes entries equal to 0, at most one 0 entry exists at a time
     * when the table is written only by that trigger, and that entry comes from the latest delete
     * of a row whose idservidor was 0.
     */
    public static final String CREATE_deleteatividadesup="CREATE TABLE if not exists deleteatividadesup("+
            "iddeleteatividadesup integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
            ");";


    public static final String CREATE_deletebeneficiosdown="CREATE TABLE if not exists deletebeneficiosdown("+
            "iddeletebeneficiosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
            ");";

    public static final String CREATE_deletebeneficiosup="CREATE TABLE if not exists deletebeneficiosup("+
            "iddeletebeneficiosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
            ");";

    public static final String CREATE_deletecanaisdown="CREATE TABLE if not exists deletecanaisdown("+
            "iddeletecanaisdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
            ");";


    public static final String CREATE_deletecanaisup="CREATE TABLE if not exists deletecanaisup("+
            "iddeletecanaisup integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
            ");";


    public static final String CREATE_deleteclientesdown="CREATE TABLE if not exists deleteclientesdown("+
            "iddeleteclientesdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
            ");";


    public static final String CREATE_deleteclientesup="CREATE TABLE if not exists deleteclientesup("+
            "iddeleteclientesup integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
            ");";


    public static final String CREATE_deletecustosdown="CREATE TABLE if not exists deletecustosdown("+
            "iddeletecustosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
            ");";


    public static final String CREATE_deletecustosup="CREATE TABLE if not exists deletecustosup("+
            "iddeletecustosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
            ");";


    public static final String CREATE_deleteparceirosdown="CREATE TABLE if not exists deleteparceirosdown("+
            "iddeleteparceirosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
            ");";


    public static final String CREATE_deleteparceirosup="CREATE TABLE if not exists deleteparceirosup("+
            "iddeleteparceirosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
            ");";


    /**
     * trdeleteprojetodown deletes only from projeto. Rows in the postit tables that hold the
     * deleted project's local id in idprojeto are left untouched by the triggers of this class.
     */
    public static final String CREATE_deleteprojetodown="CREATE TABLE if not exists deleteprojetodown("+
            "iddeleteprojetodown integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
            ");";


    public static final String CREATE_deleteprojetoup="CREATE TABLE if not exists deleteprojetoup("+
            "iddeleteprojetoup integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
            ");";


    public static final String CREATE_deletereceitasdown="CREATE TABLE if not exists deletereceitasdown("+
            "iddeletereceitasdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
            ");";

    public static final String CREATE_deletereceitasup="CREATE TABLE if not exists deletereceitasup("+
            "iddeletereceitasup integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
            ");";


    public static final String CREATE_deleterecursosdown="CREATE TABLE if not exists deleterecursosdown("+
            "iddeleterecursosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
            ");";


    public static final String CREATE_deleterecursosup="CREATE TABLE if not exists deleterecursosup("+
            "iddeleterecursosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
            ");";


    public static final String CREATE_deleterelacionamentosdown="CREATE TABLE if not exists deleterelacionamentosdown("+
            "iddeleterelacionamentosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
            ");";


    public static final String CREATE_deleterelacionamentosup="CREATE TABLE if not exists deleterelacionamentosup("+
            "iddeleterelacionamentosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
            ");";


    public static final String CREATE_parceiros="CREATE TABLE if not exists parceiros("+
            "idparceiros integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";

    /**
     * Root table: every postit table's idprojeto references this local idprojeto, not the server
     * id. Here nome, criador and detalhes replace postit, and the projeto triggers copy these
     * three fields wherever the other types copy postit and idprojeto.
     */
    public static final String CREATE_projeto="CREATE TABLE if not exists projeto("+
            "idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " nome varchar(64)," +
            " criador varchar(64)," +
            " detalhes varchar(64)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";

    public static final String CREATE_receitas="CREATE TABLE if not exists receitas("+
            "idreceitas integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";

    public static final String CREATE_recursos="CREATE TABLE if not exists recursos("+
            "idrecursos integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";

    public static final String CREATE_relacionamentos="CREATE TABLE if not exists relacionamentos("+
            "idrelacionamentos integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";


// SQL statements for the update tables and the triggers that keep the add/delete tables in sync.
	public final static String CREATE_updateatividadesdown = "CREATE TABLE if not exists updateatividadesdown(idupdateatividadesdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idatividades integer REFERENCES atividades (idatividades))";
	/**
	 * Outbound queue for edits to atividades rows that already have a server id.
	 * trupdateatividadesup keeps one entry per idatividades holding the latest values. It deletes
	 * that entry when idservidor is 0, because such a row is still waiting as a create in
	 * addatividadesup, and that create is refreshed instead.
	 */
	public final static String CREATE_updateatividadesup = "CREATE TABLE if not exists updateatividadesup(idupdateatividadesup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idatividades integer REFERENCES atividades (idatividades))";
	public final static String CREATE_updatebeneficiosdown = "CREATE TABLE if not exists updatebeneficiosdown(idupdatebeneficiosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idbeneficios integer REFERENCES beneficios (idbeneficios))";
	public final static String CREATE_updatebeneficiosup = "CREATE TABLE if not exists updatebeneficiosup(idupdatebeneficiosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idbeneficios integer REFERENCES beneficios (idbeneficios))";
	/**
	 * The idcanais column is carried, but trupdatecanaisdown matches rows by idservidor only. A
	 * staged update whose idservidor is on no canais row is therefore discarded, even if its
	 * idcanais names an existing row.
	 */
	public final static String CREATE_updatecanaisdown = "CREATE TABLE if not exists updatecanaisdown(idupdatecanaisdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idcanais integer REFERENCES canais (idcanais))";
	public final static String CREATE_updatecanaisup = "CREATE TABLE if not exists updatecanaisup(idupdatecanaisup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idcanais integer REFERENCES canais (idcanais))";
	public final static String CREATE_updateclientesdown = "CREATE TABLE if not exists updateclientesdown(idupdateclientesdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idclientes integer REFERENCES clientes (idclientes))";
	/**
	 * Entries hold the whole row rather than the changed fields. Each new edit replaces the
	 * earlier entry for the same idclientes, so the latest entry alone describes the row and
	 * earlier values are not kept.
	 */
	public final static String CREATE_updateclientesup = "CREATE TABLE if not exists updateclientesup(idupdateclientesup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idclientes integer REFERENCES clientes (idclientes))";
	public final static String CREATE_updatecustosdown = "CREATE TABLE if not exists updatecustosdown(idupdatecustosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idcustos integer REFERENCES custos (idcustos))";
	public final static String CREATE_updatecustosup = "CREATE TABLE if not exists updatecustosup(idupdatecustosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idcustos integer REFERENCES custos (idcustos))";
	public final static String CREATE_updateparceirosdown = "CREATE TABLE if not exists updateparceirosdown(idupdateparceirosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idparceiros integer REFERENCES parceiros (idparceiros))";
	public final static String CREATE_updateparceirosup = "CREATE TABLE if not exists updateparceirosup(idupdateparceirosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idparceiros integer REFERENCES parceiros (idparceiros))";
	/**
	 * Staging table for projeto edits from the server. trupdateprojetodown matches projeto rows by
	 * idservidor and overwrites nome, criador and detalhes, ignoring this row's idprojeto and
	 * tempo.
	 */
	public final static String CREATE_updateprojetodown = "CREATE TABLE if not exists updateprojetodown(idupdateprojetodown integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idprojeto integer REFERENCES projeto (idprojeto))";
	public final static String CREATE_updateprojetoup = "CREATE TABLE if not exists updateprojetoup(idupdateprojetoup integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idprojeto integer REFERENCES projeto (idprojeto))";
	public final static String CREATE_updatereceitasdown = "CREATE TABLE if not exists updatereceitasdown(idupdatereceitasdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idreceitas integer REFERENCES receitas (idreceitas))";
	public final static String CREATE_updatereceitasup = "CREATE TABLE if not exists updatereceitasup(idupdatereceitasup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idreceitas integer REFERENCES receitas (idreceitas))";
	public final static String CREATE_updaterecursosdown = "CREATE TABLE if not exists updaterecursosdown(idupdaterecursosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idrecursos integer REFERENCES recursos (idrecursos))";
	public final static String CREATE_updaterecursosup = "CREATE TABLE if not exists updaterecursosup(idupdaterecursosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idrecursos integer REFERENCES recursos (idrecursos))";
	public final static String CREATE_updaterelacionamentosdown = "CREATE TABLE if not exists updaterelacionamentosdown(idupdaterelacionamentosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idrelacionamentos integer REFERENCES relacionamentos (idrelacionamentos))";
	public final static String CREATE_updaterelacionamentosup = "CREATE TABLE if not exists updaterelacionamentosup(idupdaterelacionamentosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idrelacionamentos integer REFERENCES relacionamentos (idrelacionamentos))";


	/**
	 * File name of the database. run(), removertrigger and recriartrigger each pass the same name,
	 * canvas.db, as a literal to openOrCreateDatabase, so renaming the file means changing each of
	 * those calls.
	 */
	private static final String dbname = "canvas.db";

	/**
	 * Trace for a server row with idservidor 9. The insert into atividades gets a new local id,
	 * say 14, and the current time. That insert fires traddatividadesup, which queues a copy in
	 * addatividadesup and deletes it at once because 9 != 0. Then the staged row is cleared. A
	 * staged row with idservidor 0 would instead leave its copy queued for upload.
	 */
	public static final String triggeraddatividadesdown = "CREATE TRIGGER if not exists traddatividadesdown AFTER INSERT ON addatividadesdown  BEGIN insert into atividades (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); delete from addatividadesdown where idservidor = new.idservidor; END;";
	/**
	 * Each atividades row deleted here fires trdeleteatividadesup, which queues its idservidor in
	 * deleteatividadesup. The third statement removes that entry, so the server's delete is not
	 * echoed back. A staged idservidor of 0 matches every atividades row whose idservidor is 0 and
	 * deletes them all.
	 */
	public static final String triggerdeleteatividadesdown = "CREATE TRIGGER if not exists trdeleteatividadesdown AFTER INSERT ON deleteatividadesdown  BEGIN delete from atividades where idservidor = new.idservidor; delete from deleteatividadesdown where idservidor = new.idservidor; delete from deleteatividadesup where idservidor = new.idservidor; END;";
	/**
	 * The final delete tests new.idservidor, which is fixed for this row, so it removes either the
	 * copy just inserted or nothing. A local insert leaves idservidor at its default of 0, and the
	 * copy stays. An insert carrying server id 9 loses its copy at once. If idservidor is NULL,
	 * the test yields NULL, so the copy stays as well.
	 */
	public static final String triggeraddatividadesup = "CREATE TRIGGER if not exists traddatividadesup AFTER INSERT ON atividades  BEGIN insert into addatividadesup (idatividades, postit, idprojeto, idservidor, tempo) values (new.idatividades, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addatividadesup where idatividades=new.idatividades and new.idservidor != 0; END;";
	/**
	 * Runs before the row is removed. Pending add and update entries for the local id are dropped
	 * first, so a row deleted before upload leaves no create or edit queued. The delete is then
	 * queued by server id. Example: deleting a row with idservidor 0 leaves a single 0 entry;
	 * deleting one with idservidor 55 afterwards first clears that 0 entry and then queues 55.
	 */
	public static final String triggerdeleteatividadesup = "CREATE TRIGGER if not exists trdeleteatividadesup BEFORE DELETE ON atividades  BEGIN delete from addatividadesup where idatividades = old.idatividades; delete from updateatividadesup where idatividades = old.idatividades; delete from deleteatividadesup where idservidor = 0; insert into deleteatividadesup (idservidor) values (old.idservidor); END;";

	/**
	 * Nothing checks whether a beneficios row with this idservidor already exists, so staging the
	 * same server row twice yields two beneficios rows. The final delete clears every staged row
	 * with that idservidor, including any that arrived earlier and were left behind while the
	 * trigger was absent.
	 */
	public static final String triggeraddbeneficiosdown = "CREATE TRIGGER if not exists traddbeneficiosdown AFTER INSERT ON addbeneficiosdown  BEGIN insert into beneficios (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); delete from addbeneficiosdown where idservidor = new.idservidor; END;";
	/**
	 * If no beneficios row carries the staged idservidor, the first delete matches nothing and
	 * trdeletebeneficiosup does not fire. The staged row is still removed, and so is any
	 * deletebeneficiosup entry for that id, including one queued earlier by a local delete of the
	 * same row.
	 */
	public static final String triggerdeletebeneficiosdown = "CREATE TRIGGER if not exists trdeletebeneficiosdown AFTER INSERT ON deletebeneficiosdown  BEGIN delete from beneficios where idservidor = new.idservidor; delete from deletebeneficiosdown where idservidor = new.idservidor; delete from deletebeneficiosup where idservidor = new.idservidor; END;";
	/**
	 * The copy includes new.idbeneficios, the local id just assigned. trupdatebeneficiosup and
	 * trdeletebeneficiosup later use it to find this entry, because for a local insert idservidor
	 * is 0 on every pending row and cannot tell entries apart.
	 */
	public static final String triggeraddbeneficiosup = "CREATE TRIGGER if not exists traddbeneficiosup AFTER INSERT ON beneficios  BEGIN insert into addbeneficiosup (idbeneficios, postit, idprojeto, idservidor, tempo) values (new.idbeneficios, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addbeneficiosup where idbeneficios=new.idbeneficios and new.idservidor != 0; END;";
	/**
	 * Example of two local deletes. The first, of a row with idservidor 0, leaves one 0 entry. The
	 * second, of a row with idservidor 20, deletes that 0 entry before queuing 20, so
	 * deletebeneficiosup then holds only 20. A nonzero entry is removed by these triggers only
	 * through trdeletebeneficiosdown for the same idservidor.
	 */
	public static final String triggerdeletebeneficiosup = "CREATE TRIGGER if not exists trdeletebeneficiosup BEFORE DELETE ON beneficios  BEGIN delete from addbeneficiosup where idbeneficios = old.idbeneficios; delete from updatebeneficiosup where idbeneficios = old.idbeneficios; delete from deletebeneficiosup where idservidor = 0; insert into deletebeneficiosup (idservidor) values (old.idservidor); END;";

	/**
	 * The staged tempo is not copied, so the new canais row's tempo is the time of the local
	 * insert. The cleanup deletes by idservidor rather than by the staging key, which removes
	 * every staged canais row with that server id, not only the one that fired the trigger.
	 */
	public static final String triggeraddcanaisdown = "CREATE TRIGGER if not exists traddcanaisdown AFTER INSERT ON addcanaisdown  BEGIN insert into canais (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); delete from addcanaisdown where idservidor = new.idservidor; END;";
	/**
	 * Inserting into deletecanaisdown deletes the matching canais rows and then empties
	 * deletecanaisdown and deletecanaisup for that idservidor, so trdeletecanaisup's queued entry
	 * for that row is removed again.
	 */
	public static final String triggerdeletecanaisdown = "CREATE TRIGGER if not exists trdeletecanaisdown AFTER INSERT ON deletecanaisdown  BEGIN delete from canais where idservidor = new.idservidor; delete from deletecanaisdown where idservidor = new.idservidor; delete from deletecanaisup where idservidor = new.idservidor; END;";
	/**
	 * When a canais insert arrives through traddcanaisdown, this trigger runs inside that one and
	 * inserts and deletes its copy within the same statement. Once the outer insert finishes,
	 * addcanaisup therefore holds no entry for a server row with a nonzero id.
	 */
	public static final String triggeraddcanaisup = "CREATE TRIGGER if not exists traddcanaisup AFTER INSERT ON canais  BEGIN insert into addcanaisup (idcanais, postit, idprojeto, idservidor, tempo) values (new.idcanais, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addcanaisup where idcanais=new.idcanais and new.idservidor != 0; END;";

	/**
	 * The staged idprojeto is written unchanged into clientes.idprojeto, which is declared to
	 * reference the local projeto id. The value carried in addclientesdown is therefore stored as
	 * a local project id, not translated from a server id.
	 */
	public static final String triggeraddclientesdown = "CREATE TRIGGER if not exists traddclientesdown AFTER INSERT ON addclientesdown  BEGIN insert into clientes (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); delete from addclientesdown where idservidor = new.idservidor; END;";
	/**
	 * Fires for every inserted clientes row, whether it came from the app or from
	 * traddclientesdown. Only the idservidor value decides whether the copy is kept.
	 */
	public static final String triggeraddclientesup = "CREATE TRIGGER if not exists traddclientesup AFTER INSERT ON clientes  BEGIN insert into addclientesup (idclientes, postit, idprojeto, idservidor, tempo) values (new.idclientes, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addclientesup where idclientes=new.idclientes and new.idservidor != 0; END;";

	/**
	 * If the nested insert into custos fails, the whole staging insert fails and neither table
	 * keeps a row, since SQLite undoes a statement together with the changes made by its triggers.
	 */
	public static final String triggeraddcustosdown = "CREATE TRIGGER if not exists traddcustosdown AFTER INSERT ON addcustosdown  BEGIN insert into custos (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); delete from addcustosdown where idservidor = new.idservidor; END;";
	public static final String triggeraddcustosup = "CREATE TRIGGER if not exists traddcustosup AFTER INSERT ON custos  BEGIN insert into addcustosup (idcustos, postit, idprojeto, idservidor, tempo) values (new.idcustos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addcustosup where idcustos=new.idcustos and new.idservidor != 0; END;";

	public static final String triggeraddparceirosdown = "CREATE TRIGGER if not exists traddparceirosdown AFTER INSERT ON addparceirosdown  BEGIN insert into parceiros (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); delete from addparceirosdown where idservidor = new.idservidor; END;";
	public static final String triggeraddparceirosup = "CREATE TRIGGER if not exists traddparceirosup AFTER INSERT ON parceiros  BEGIN insert into addparceirosup (idparceiros, postit, idprojeto, idservidor, tempo) values (new.idparceiros, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addparceirosup where idparceiros=new.idparceiros and new.idservidor != 0; END;";

	/**
	 * The new projeto gets a local idprojeto, and postit rows must carry that value in their
	 * idprojeto to belong to this project. The server's id stays in idservidor, which is the only
	 * column the projeto down triggers match on.
	 */
	public static final String triggeraddprojetodown = "CREATE TRIGGER if not exists traddprojetodown AFTER INSERT ON addprojetodown  BEGIN insert into projeto (nome, criador, detalhes, idservidor) values (new.nome, new.criador, new.detalhes, new.idservidor); delete from addprojetodown where idservidor = new.idservidor; END;";
	/**
	 * A projeto created locally is queued with its local idprojeto. Postit rows created under it
	 * before it has a server id carry that same local id in their idprojeto.
	 */
	public static final String triggeraddprojetoup = "CREATE TRIGGER if not exists traddprojetoup AFTER INSERT ON projeto  BEGIN insert into addprojetoup (idprojeto, nome, criador, detalhes, idservidor, tempo) values (new.idprojeto, new.nome, new.criador, new.detalhes, new.idservidor, new.tempo); delete from addprojetoup where idprojeto=new.idprojeto and new.idservidor != 0; END;";

	public static final String triggeraddreceitasdown = "CREATE TRIGGER if not exists traddreceitasdown AFTER INSERT ON addreceitasdown  BEGIN insert into receitas (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); delete from addreceitasdown where idservidor = new.idservidor; END;";
	public static final String triggeraddreceitasup = "CREATE TRIGGER if not exists traddreceitasup AFTER INSERT ON receitas  BEGIN insert into addreceitasup (idreceitas, postit, idprojeto, idservidor, tempo) values (new.idreceitas, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addreceitasup where idreceitas=new.idreceitas and new.idservidor != 0; END;";

	public static final String triggeraddrecursosdown = "CREATE TRIGGER if not exists traddrecursosdown AFTER INSERT ON addrecursosdown  BEGIN insert into recursos (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); delete from addrecursosdown where idservidor = new.idservidor; END;";
	public static final String triggeraddrecursosup = "CREATE TRIGGER if not exists traddrecursosup AFTER INSERT ON recursos  BEGIN insert into addrecursosup (idrecursos, postit, idprojeto, idservidor, tempo) values (new.idrecursos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addrecursosup where idrecursos=new.idrecursos and new.idservidor != 0; END;";

	public static final String triggeraddrelacionamentosdown = "CREATE TRIGGER if not exists traddrelacionamentosdown AFTER INSERT ON addrelacionamentosdown  BEGIN insert into relacionamentos (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); delete from addrelacionamentosdown where idservidor = new.idservidor; END;";
	public static final String triggeraddrelacionamentosup = "CREATE TRIGGER if not exists traddrelacionamentosup AFTER INSERT ON relacionamentos  BEGIN insert into addrelacionamentosup (idrelacionamentos, postit, idprojeto, idservidor, tempo) values (new.idrelacionamentos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addrelacionamentosup where idrelacionamentos=new.idrelacionamentos and new.idservidor != 0; END;";

// SQL triggers that keep the sync queue tables (add/update/delete, "up" for local changes,
// "down" for changes coming from the server) in step with the data tables.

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
  * Trace for beneficios row 4. With idservidor 0, an edit ends with no updatebeneficiosup entry
  * and a refreshed addbeneficiosup entry carrying the new postit, so the pending create holds the
  * latest text. With idservidor 12, the edit ends with one updatebeneficiosup entry and no add
  * entry. Deleting all entries for the id before each insert keeps a single entry per row across
  * repeated edits.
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
  * If idservidor is NULL, both new.idservidor = 0 and new.idservidor != 0 evaluate to NULL, so
  * neither cleanup delete removes anything. The row then ends with one entry in updatecanaisup and
  * another in addcanaisup.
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
  * Setting a server id on a local clientes row is itself an update. Trace: changing idservidor
  * from 0 to 42 removes the pending addclientesup entry and leaves an updateclientesup entry
  * carrying 42 and the row's current values.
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
  * The order inside each half matters: delete every entry for the id, insert the current values,
  * then drop the new entry when it belongs in the other queue. Reversing the first two steps would
  * erase the fresh entry, and skipping the first would leave one entry per past edit.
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
  * Fires once for each row an UPDATE touches, including an UPDATE that changes no value. Each
  * touched parceiros row rewrites its own queue entries.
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
  * Follows the same two-queue rule as the postit types, copying nome, criador and detalhes in
  * place of postit. Editing a projeto does not touch the queues of the rows that point at it.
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
  * Edits made while a receitas row still has idservidor 0 keep rewriting its addreceitasup entry.
  * However many edits happen before a server id is set, one create holding the final values
  * remains.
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
  * change into updateatividadesup; the last statement removes that entry, so the server's change
  * is not sent back.
  */
 public static final String triggerupdateatividadesdown = 
		 "CREATE TRIGGER if not exists trupdateatividadesdown AFTER INSERT ON updateatividadesdown " +
		 " BEGIN " +
		 "update atividades set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor where idservidor = new.idservidor; " +
		 "delete from updateatividadesdown where idservidor = new.idservidor;" +
		 "delete from updateatividadesup where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * If no beneficios row has the staged idservidor, the update changes nothing and
  * trupdatebeneficiosup does not fire. The staged row is still deleted, so the server's edit is
  * dropped rather than turned into a new row.
  */
 public static final String triggerupdatebeneficiosdown = 
		 "CREATE TRIGGER if not exists trupdatebeneficiosdown AFTER INSERT ON updatebeneficiosdown " +
		 " BEGIN " +
		 "update beneficios set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor where idservidor = new.idservidor; " +
		 "delete from updatebeneficiosdown where idservidor = new.idservidor;" +
		 "delete from updatebeneficiosup where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * Only postit, idprojeto and idservidor are overwritten; tempo keeps its local value. Assigning
  * idservidor the same value it was matched on leaves that column unchanged.
  */
 public static final String triggerupdatecanaisdown = 
		 "CREATE TRIGGER if not exists trupdatecanaisdown AFTER INSERT ON updatecanaisdown " +
		 " BEGIN " +
		 "update canais set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor where idservidor = new.idservidor; " +
		 "delete from updatecanaisdown where idservidor = new.idservidor;" +
		 "delete from updatecanaisup where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * A local edit still waiting in updateclientesup for the same row is lost. trupdateclientesup
  * replaces that entry with the server values, and the last delete removes it, so the row ends
  * with the server's postit and nothing queued.
  */
 public static final String triggerupdateclientesdown = 
		 "CREATE TRIGGER if not exists trupdateclientesdown AFTER INSERT ON updateclientesdown " +
		 " BEGIN " +
		 "update clientes set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor where idservidor = new.idservidor; " +
		 "delete from updateclientesdown where idservidor = new.idservidor;" +
		 "delete from updateclientesup where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * If several custos rows share the staged idservidor, all of them receive the staged values and
  * each queues an update entry through trupdatecustosup. The last delete clears all of those
  * entries, because it matches by idservidor.
  */
 public static final String triggerupdatecustosdown = 
		 "CREATE TRIGGER if not exists trupdatecustosdown AFTER INSERT ON updatecustosdown " +
		 " BEGIN " +
		 "update custos set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor where idservidor = new.idservidor; " +
		 "delete from updatecustosdown where idservidor = new.idservidor;" +
		 "delete from updatecustosup where idservidor = new.idservidor;" +
		 " END;";
		 
 public static final String triggerupdateparceirosdown = 
		 "CREATE TRIGGER if not exists trupdateparceirosdown AFTER INSERT ON updateparceirosdown " +
		 " BEGIN " +
		 "update parceiros set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor where idservidor = new.idservidor; " +
		 "delete from updateparceirosdown where idservidor = new.idservidor;" +
		 "delete from updateparceirosup where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * Overwrites nome, criador and detalhes of every projeto with that idservidor. The staged
  * idprojeto is not used, so the local project id never changes and postit rows keep pointing at
  * the same project.
  */
 public static final String triggerupdateprojetodown = 
		 "CREATE TRIGGER if not exists trupdateprojetodown AFTER INSERT ON updateprojetodown " +
		 " BEGIN " +
		 "update projeto set nome=new.nome, criador=new.criador, detalhes=new.detalhes, idservidor=new.idservidor where idservidor = new.idservidor; " +
		 "delete from updateprojetodown where idservidor = new.idservidor;" +
		 "delete from updateprojetoup where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * For a nonzero staged idservidor, after this trigger runs updatereceitasup has no entry with
  * that idservidor. addreceitasup has none for the matched local ids either, because
  * trupdatereceitasup removed the add entries when it saw the nonzero id.
  */
 public static final String triggerupdatereceitasdown = 
		 "CREATE TRIGGER if not exists trupdatereceitasdown AFTER INSERT ON updatereceitasdown " +
		 " BEGIN " +
		 "update receitas set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor where idservidor = new.idservidor; " +
		 "delete from updatereceitasdown where idservidor = new.idservidor;" +
		 "delete from updatereceitasup where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * Staging a recursos update with idservidor 0 overwrites every recursos row whose idservidor is
  * 0. Through trupdaterecursosup, this also rewrites each of those rows' addrecursosup entries
  * with the staged values, because add entries are kept when idservidor is 0.
  */
 public static final String triggerupdaterecursosdown = 
		 "CREATE TRIGGER if not exists trupdaterecursosdown AFTER INSERT ON updaterecursosdown " +
		 " BEGIN " +
		 "update recursos set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor where idservidor = new.idservidor; " +
		 "delete from updaterecursosdown where idservidor = new.idservidor;" +
		 "delete from updaterecursosup where idservidor = new.idservidor;" +
		 " END;";
		 
 public static final String triggerupdaterelacionamentosdown = 
		 "CREATE TRIGGER if not exists trupdaterelacionamentosdown AFTER INSERT ON updaterelacionamentosdown " +
		 " BEGIN " +
		 "update relacionamentos set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor where idservidor = new.idservidor; " +
		 "delete from updaterelacionamentosdown where idservidor = new.idservidor;" +
		 "delete from updaterelacionamentosup where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * Fires for each canais row that a DELETE removes, including rows removed by trdeletecanaisdown.
  * One statement deleting rows with idservidor 0, 7 and 0 leaves deletecanaisup holding 7 and a
  * single 0: each firing clears the existing 0 entries before inserting its own.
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
  * Pending entries are found by idclientes, the local id, while the delete is queued by
  * idservidor, because deleteclientesup has no column for a local id.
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
  * The first statement completes, including trdeleteclientesup for each deleted row, before the
  * third statement runs. The entries it queued are therefore already present when the third
  * statement looks for them, and they are removed.
  */
 public static final String triggerdeleteclientesdown = 
		 "CREATE TRIGGER if not exists trdeleteclientesdown AFTER INSERT ON deleteclientesdown " +
		 " BEGIN " +
		 "delete from clientes where idservidor = new.idservidor; " +
		 "delete from deleteclientesdown where idservidor = new.idservidor; " +
		 "delete from deleteclientesup where idservidor = new.idservidor;" +
		 " END;";
		 
 public static final String triggerdeletecustosup = 
		 "CREATE TRIGGER if not exists trdeletecustosup BEFORE DELETE ON custos " +
		 " BEGIN " +
		 "delete from addcustosup where idcustos = old.idcustos; " +
		 "delete from updatecustosup where idcustos = old.idcustos; " +
		 "delete from deletecustosup where idservidor = 0; " +
		 "insert into deletecustosup (idservidor) values (old.idservidor);" +
		 " END;";
		 
 /**
  * Deletes only custos rows whose idservidor equals the staged value. Rows waiting for a server
  * id, with idservidor 0, are untouched unless the staged value is itself 0.
  */
 public static final String triggerdeletecustosdown = 
		 "CREATE TRIGGER if not exists trdeletecustosdown AFTER INSERT ON deletecustosdown " +
		 " BEGIN " +
		 "delete from custos where idservidor = new.idservidor; " +
		 "delete from deletecustosdown where idservidor = new.idservidor; " +
		 "delete from deletecustosup where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * Deleting a parceiros row that is only queued in addparceirosup removes that entry, so neither a
  * create nor an edit stays queued for it. The deleteparceirosup entry then added carries
  * idservidor 0.
  */
 public static final String triggerdeleteparceirosup = 
		 "CREATE TRIGGER if not exists trdeleteparceirosup BEFORE DELETE ON parceiros " +
		 " BEGIN " +
		 "delete from addparceirosup where idparceiros = old.idparceiros; " +
		 "delete from updateparceirosup where idparceiros = old.idparceiros; " +
		 "delete from deleteparceirosup where idservidor = 0; " +
		 "insert into deleteparceirosup (idservidor) values (old.idservidor);" +
		 " END;";
		 
 public static final String triggerdeleteparceirosdown = 
		 "CREATE TRIGGER if not exists trdeleteparceirosdown AFTER INSERT ON deleteparceirosdown " +
		 " BEGIN " +
		 "delete from parceiros where idservidor = new.idservidor; " +
		 "delete from deleteparceirosdown where idservidor = new.idservidor; " +
		 "delete from deleteparceirosup where idservidor = new.idservidor;" +
		 " END;";
		 
 /**
  * Only projeto's own queues are touched. Rows in other tables whose idprojeto points at the
  * deleted project keep their values and their queue entries.
  */
 public static final String triggerdeleteprojetoup = 
		 "CREATE TRIGGER if not exists trdeleteprojetoup BEFORE DELETE ON projeto " +
		 " BEGIN " +
		 "delete from addprojetoup where idprojeto = old.idprojeto; " +
		 "delete from updateprojetoup where idprojeto = old.idprojeto; " +
		 "delete from deleteprojetoup where idservidor = 0; " +
		 "insert into deleteprojetoup (idservidor) values (old.idservidor);" +
		 " END;";
		 
 public static final String triggerdeleteprojetodown = 
		 "CREATE TRIGGER if not exists trdeleteprojetodown AFTER INSERT ON deleteprojetodown " +
		 " BEGIN " +
		 "delete from projeto where idservidor = new.idservidor; " +
		 "delete from deleteprojetodown where idservidor = new.idservidor; " +
		 "delete from deleteprojetoup where idservidor = new.idservidor;" +
		 " END;";
		 
 public static final String triggerdeletereceitasup = 
		 "CREATE TRIGGER if not exists trdeletereceitasup BEFORE DELETE ON receitas " +
		 " BEGIN " +
		 "delete from addreceitasup where idreceitas = old.idreceitas; " +
		 "delete from updatereceitasup where idreceitas = old.idreceitas; " +
		 "delete from deletereceitasup where idservidor = 0; " +
		 "insert into deletereceitasup (idservidor) values (old.idservidor);" +
		 " END;";
		 
 public static final String triggerdeletereceitasdown = 
		 "CREATE TRIGGER if not exists trdeletereceitasdown AFTER INSERT ON deletereceitasdown " +
		 " BEGIN " +
		 "delete from receitas where idservidor = new.idservidor; " +
		 "delete from deletereceitasdown where idservidor = new.idservidor; " +
		 "delete from deletereceitasup where idservidor = new.idservidor;" +
		 " END;";
		 
 public static final String triggerdeleterecursosup = 
		 "CREATE TRIGGER if not exists trdeleterecursosup BEFORE DELETE ON recursos " +
		 " BEGIN " +
		 "delete from addrecursosup where idrecursos = old.idrecursos; " +
		 "delete from updaterecursosup where idrecursos = old.idrecursos; " +
		 "delete from deleterecursosup where idservidor = 0; " +
		 "insert into deleterecursosup (idservidor) values (old.idservidor);" +
		 " END;";
		 
 /**
  * When several recursos rows share the staged idservidor, trdeleterecursosup fires once per row
  * and queues one entry for each. The final delete removes all of those entries, because it
  * matches by idservidor.
  */
 public static final String triggerdeleterecursosdown = 
		 "CREATE TRIGGER if not exists trdeleterecursosdown AFTER INSERT ON deleterecursosdown " +
		 " BEGIN " +
		 "delete from recursos where idservidor = new.idservidor; " +
		 "delete from deleterecursosdown where idservidor = new.idservidor; " +
		 "delete from deleterecursosup where idservidor = new.idservidor;" +
		 " END;";
		 
 public static final String triggerdeleterelacionamentosup = 
		 "CREATE TRIGGER if not exists trdeleterelacionamentosup BEFORE DELETE ON relacionamentos " +
		 " BEGIN " +
		 "delete from addrelacionamentosup where idrelacionamentos = old.idrelacionamentos; " +
		 "delete from updaterelacionamentosup where idrelacionamentos = old.idrelacionamentos; " +
		 "delete from deleterelacionamentosup where idservidor = 0; " +
		 "insert into deleterelacionamentosup (idservidor) values (old.idservidor);" +
		 " END;";
		 
 public static final String triggerdeleterelacionamentosdown = 
		 "CREATE TRIGGER if not exists trdeleterelacionamentosdown AFTER INSERT ON deleterelacionamentosdown " +
		 " BEGIN " +
		 "delete from relacionamentos where idservidor = new.idservidor; " +
		 "delete from deleterelacionamentosdown where idservidor = new.idservidor; " +
		 "delete from deleterelacionamentosup where idservidor = new.idservidor;" +
		 " END;";
		 
 
 /**
  * Only stores the Context. Nothing touches the database until run() executes, either directly or
  * through start().
  */
 public EsquemaBanco(Context ctx){
  this.ctx = ctx;
 } 

// Creates the local database schema (tables and sync triggers) and offers
// helpers to drop or recreate a single trigger.

	private ArrayList<String> creates = new ArrayList<String>();
	/**
	 * Used only by run() to open canvas.db; the static helpers take a Context as a parameter
	 * instead.
	 */
	private Context ctx;

	/**
	 * Adds 130 statements to creates, the 70 tables first and then the 60 triggers. It then opens
	 * canvas.db with mode 0, which is Context.MODE_PRIVATE, and executes the statements in list
	 * order. Because every statement uses if not exists, an edited definition here does not
	 * replace a table or trigger already on the device; for a trigger, removertrigger followed by
	 * recriartrigger does that. If execSQL throws, the exception leaves run() and the later
	 * statements are not executed.
	 */
	@Override
	public void run() {
	
		//Sincronização
		
		//Atividades
		creates.add("CREATE TABLE if not exists atividades(idatividades integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
		// The atividades table is created before projeto, which it references. SQLite accepts this
		// order because a REFERENCES clause does not require the referenced table to exist when
		// the clause is declared.
		creates.add("CREATE TABLE if not exists addatividadesup(idaddatividadesup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idatividades integer REFERENCES atividades (idatividades))");
		creates.add("CREATE TABLE if not exists addatividadesdown(idaddatividadesdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idatividades integer REFERENCES atividades (idatividades))");
		creates.add("CREATE TABLE if not exists updateatividadesup(idupdateatividadesup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idatividades integer REFERENCES atividades (idatividades))");
		creates.add("CREATE TABLE if not exists updateatividadesdown(idupdateatividadesdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idatividades integer REFERENCES atividades (idatividades))");
		creates.add("CREATE TABLE if not exists deleteatividadesup(iddeleteatividadesup integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
		creates.add("CREATE TABLE if not exists deleteatividadesdown(iddeleteatividadesdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
		//Beneficios
		creates.add("CREATE TABLE if not exists beneficios(idbeneficios integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
		creates.add("CREATE TABLE if not exists addbeneficiosup(idaddbeneficiosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idbeneficios integer REFERENCES beneficios (idbeneficios))");
		creates.add("CREATE TABLE if not exists addbeneficiosdown(idaddbeneficiosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idbeneficios integer REFERENCES beneficios (idbeneficios))");
		creates.add("CREATE TABLE if not exists updatebeneficiosup(idupdatebeneficiosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idbeneficios integer REFERENCES beneficios (idbeneficios))");
		creates.add("CREATE TABLE if not exists updatebeneficiosdown(idupdatebeneficiosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idbeneficios integer REFERENCES beneficios (idbeneficios))");
		creates.add("CREATE TABLE if not exists deletebeneficiosup(iddeletebeneficiosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
		creates.add("CREATE TABLE if not exists deletebeneficiosdown(iddeletebeneficiosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
		//Canais
		creates.add("CREATE TABLE if not exists canais(idcanais integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
		creates.add("CREATE TABLE if not exists addcanaisup(idaddcanaisup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idcanais integer REFERENCES canais (idcanais))");
		creates.add("CREATE TABLE if not exists addcanaisdown(idaddcanaisdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idcanais integer REFERENCES canais (idcanais))");
		creates.add("CREATE TABLE if not exists updatecanaisup(idupdatecanaisup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idcanais integer REFERENCES canais (idcanais))");
		creates.add("CREATE TABLE if not exists updatecanaisdown(idupdatecanaisdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idcanais integer REFERENCES canais (idcanais))");
		creates.add("CREATE TABLE if not exists deletecanaisup(iddeletecanaisup integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
		creates.add("CREATE TABLE if not exists deletecanaisdown(iddeletecanaisdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
		
		//Clientes
		creates.add("CREATE TABLE if not exists clientes(idclientes integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
		creates.add("CREATE TABLE if not exists addclientesup(idaddclientesup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idclientes integer REFERENCES clientes (idclientes))");
		creates.add("CREATE TABLE if not exists addclientesdown(idaddclientesdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idclientes integer REFERENCES clientes (idclientes))");
		creates.add("CREATE TABLE if not exists updateclientesup(idupdateclientesup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idclientes integer REFERENCES clientes (idclientes))");
		creates.add("CREATE TABLE if not exists updateclientesdown(idupdateclientesdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idclientes integer REFERENCES clientes (idclientes))");
		creates.add("CREATE TABLE if not exists deleteclientesup(iddeleteclientesup integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
		creates.add("CREATE TABLE if not exists deleteclientesdown(iddeleteclientesdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
		
		//Custos
		creates.add("CREATE TABLE if not exists custos(idcustos integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
		creates.add("CREATE TABLE if not exists addcustosup(idaddcustosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idcustos integer REFERENCES custos (idcustos))");
		creates.add("CREATE TABLE if not exists addcustosdown(idaddcustosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idcustos integer REFERENCES custos (idcustos))");
		creates.add("CREATE TABLE if not exists updatecustosup(idupdatecustosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idcustos integer REFERENCES custos (idcustos))");
		creates.add("CREATE TABLE if not exists updatecustosdown(idupdatecustosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idcustos integer REFERENCES custos (idcustos))");
		creates.add("CREATE TABLE if not exists deletecustosup(iddeletecustosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
		creates.add("CREATE TABLE if not exists deletecustosdown(iddeletecustosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
		
		//Parceiros
		creates.add("CREATE TABLE if not exists parceiros(idparceiros integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
		creates.add("CREATE TABLE if not exists addparceirosup(idaddparceirosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idparceiros integer REFERENCES parceiros (idparceiros))");
		creates.add("CREATE TABLE if not exists addparceirosdown(idaddparceirosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idparceiros integer REFERENCES parceiros (idparceiros))");
		creates.add("CREATE TABLE if not exists updateparceirosup(idupdateparceirosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idparceiros integer REFERENCES parceiros (idparceiros))");
		creates.add("CREATE TABLE if not exists updateparceirosdown(idupdateparceirosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idparceiros integer REFERENCES parceiros (idparceiros))");
		creates.add("CREATE TABLE if not exists deleteparceirosup(iddeleteparceirosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
		creates.add("CREATE TABLE if not exists deleteparceirosdown(iddeleteparceirosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
		
		//Projeto
		creates.add("CREATE TABLE if not exists projeto(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
		creates.add("CREATE TABLE if not exists addprojetoup(idaddprojetoup integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idprojeto integer REFERENCES projeto (idprojeto))");
		creates.add("CREATE TABLE if not exists addprojetodown(idaddprojetodown integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idprojeto integer REFERENCES projeto (idprojeto))");
		creates.add("CREATE TABLE if not exists updateprojetoup(idupdateprojetoup integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idprojeto integer REFERENCES projeto (idprojeto))");
		creates.add("CREATE TABLE if not exists updateprojetodown(idupdateprojetodown integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idprojeto integer REFERENCES projeto (idprojeto))");
		creates.add("CREATE TABLE if not exists deleteprojetoup(iddeleteprojetoup integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
		creates.add("CREATE TABLE if not exists deleteprojetodown(iddeleteprojetodown integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
		
		//Receitas
		creates.add("CREATE TABLE if not exists receitas(idreceitas integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
		creates.add("CREATE TABLE if not exists addreceitasup(idaddreceitasup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idreceitas integer REFERENCES receitas (idreceitas))");
		creates.add("CREATE TABLE if not exists addreceitasdown(idaddreceitasdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idreceitas integer REFERENCES receitas (idreceitas))");
		creates.add("CREATE TABLE if not exists updatereceitasup(idupdatereceitasup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idreceitas integer REFERENCES receitas (idreceitas))");
		creates.add("CREATE TABLE if not exists updatereceitasdown(idupdatereceitasdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idreceitas integer REFERENCES receitas (idreceitas))");
		creates.add("CREATE TABLE if not exists deletereceitasup(iddeletereceitasup integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
		creates.add("CREATE TABLE if not exists deletereceitasdown(iddeletereceitasdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
	
		//Recursos
		creates.add("CREATE TABLE if not exists recursos(idrecursos integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
		creates.add("CREATE TABLE if not exists addrecursosup(idaddrecursosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idrecursos integer REFERENCES recursos (idrecursos))");
		creates.add("CREATE TABLE if not exists addrecursosdown(idaddrecursosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idrecursos integer REFERENCES recursos (idrecursos))");
		creates.add("CREATE TABLE if not exists updaterecursosup(idupdaterecursosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idrecursos integer REFERENCES recursos (idrecursos))");
		creates.add("CREATE TABLE if not exists updaterecursosdown(idupdaterecursosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idrecursos integer REFERENCES recursos (idrecursos))");
		creates.add("CREATE TABLE if not exists deleterecursosup(iddeleterecursosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
		creates.add("CREATE TABLE if not exists deleterecursosdown(iddeleterecursosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
		
		//Relacionamentos
		creates.add("CREATE TABLE if not exists relacionamentos(idrelacionamentos integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
		creates.add("CREATE TABLE if not exists addrelacionamentosup(idaddrelacionamentosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idrelacionamentos integer REFERENCES relacionamentos (idrelacionamentos))");
		creates.add("CREATE TABLE if not exists addrelacionamentosdown(idaddrelacionamentosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idrelacionamentos integer REFERENCES relacionamentos (idrelacionamentos))");
		creates.add("CREATE TABLE if not exists updaterelacionamentosup(idupdaterelacionamentosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idrelacionamentos integer REFERENCES relacionamentos (idrelacionamentos))");
		creates.add("CREATE TABLE if not exists updaterelacionamentosdown(idupdaterelacionamentosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idrelacionamentos integer REFERENCES relacionamentos (idrelacionamentos))");
		creates.add("CREATE TABLE if not exists deleterelacionamentosup(iddeleterelacionamentosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
		// This is the last table. Every trigger below is added after all the tables, so the table
		// named after ON in each CREATE TRIGGER already exists when that statement runs, which
		// SQLite requires.
		creates.add("CREATE TABLE if not exists deleterelacionamentosdown(iddeleterelacionamentosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);");
		
		//atividades
		creates.add("CREATE TRIGGER if not exists traddatividadesup AFTER INSERT ON atividades " +
		" BEGIN insert into addatividadesup (idatividades, postit, idprojeto, idservidor, tempo) values " +
		"(new.idatividades, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from addatividadesup where idatividades=new.idatividades and new.idservidor != 0; END;");
		creates.add("CREATE TRIGGER if not exists trupdateatividadesup AFTER UPDATE ON atividades " +
		" BEGIN delete from updateatividadesup where idatividades=new.idatividades; insert into updateatividadesup (idatividades, postit, idprojeto, idservidor, tempo) values " +
		"(new.idatividades, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from updateatividadesup where idatividades=new.idatividades and new.idservidor = 0; " +
		"delete from addatividadesup where idatividades=new.idatividades; insert into addatividadesup (idatividades, postit, idprojeto, idservidor, tempo) values " +
		"(new.idatividades, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from addatividadesup where idatividades=new.idatividades and new.idservidor != 0; END;");
		// If this BEFORE DELETE trigger is dropped with removertrigger, deletes from atividades,
		// including those made by trdeleteatividadesdown, queue nothing and leave their add and
		// update entries behind until the trigger is recreated.
		creates.add("CREATE TRIGGER if not exists trdeleteatividadesup BEFORE DELETE ON atividades " +
		" BEGIN delete from addatividadesup where idatividades = old.idatividades; " +
		"delete from updateatividadesup where idatividades = old.idatividades; " +
		"delete from deleteatividadesup where idservidor = 0; " +
		"insert into deleteatividadesup (idservidor) values (old.idservidor); END;");
		creates.add("CREATE TRIGGER if not exists trdeleteatividadesdown AFTER INSERT ON deleteatividadesdown " +
		" BEGIN delete from atividades where idservidor = new.idservidor; " +
		"delete from deleteatividadesdown where idservidor = new.idservidor; " +
		"delete from deleteatividadesup where idservidor = new.idservidor; END;");
		creates.add("CREATE TRIGGER if not exists traddatividadesdown AFTER INSERT ON addatividadesdown " +
		" BEGIN insert into atividades (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); " +
		"delete from addatividadesdown where idservidor = new.idservidor; END;");
		// Applies an update from the server to every local row with that server id. The update
		// fires trupdateatividadesup on the main table. The staging row is removed afterwards,
		// matched by idservidor, and so is the update-up entry that the update queued, so the
		// change is not echoed back, as with add and delete.
		creates.add("CREATE TRIGGER if not exists trupdateatividadesdown AFTER INSERT ON updateatividadesdown " +
		" BEGIN update atividades set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor " +
		"where idservidor = new.idservidor; delete from updateatividadesdown where idservidor = new.idservidor; delete from updateatividadesup where idservidor = new.idservidor; END;");
		
		//beneficios
		creates.add("CREATE TRIGGER if not exists traddbeneficiosup AFTER INSERT ON beneficios " +
		" BEGIN insert into addbeneficiosup (idbeneficios, postit, idprojeto, idservidor, tempo) values " +
		"(new.idbeneficios, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from addbeneficiosup where idbeneficios=new.idbeneficios and new.idservidor != 0; END;");
		creates.add("CREATE TRIGGER if not exists trupdatebeneficiosup AFTER UPDATE ON beneficios " +
		" BEGIN delete from updatebeneficiosup where idbeneficios=new.idbeneficios; insert into updatebeneficiosup (idbeneficios, postit, idprojeto, idservidor, tempo) values " +
		"(new.idbeneficios, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from updatebeneficiosup where idbeneficios=new.idbeneficios and new.idservidor = 0; " +
		"delete from addbeneficiosup where idbeneficios=new.idbeneficios; insert into addbeneficiosup (idbeneficios, postit, idprojeto, idservidor, tempo) values " +
		"(new.idbeneficios, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from addbeneficiosup where idbeneficios=new.idbeneficios and new.idservidor != 0; END;");
		creates.add("CREATE TRIGGER if not exists trdeletebeneficiosup BEFORE DELETE ON beneficios " +
		" BEGIN delete from addbeneficiosup where idbeneficios = old.idbeneficios; " +
		"delete from updatebeneficiosup where idbeneficios = old.idbeneficios; " +
		"delete from deletebeneficiosup where idservidor = 0; " +
		"insert into deletebeneficiosup (idservidor) values (old.idservidor); END;");
		creates.add("CREATE TRIGGER if not exists trdeletebeneficiosdown AFTER INSERT ON deletebeneficiosdown " +
		" BEGIN delete from beneficios where idservidor = new.idservidor; " +
		"delete from deletebeneficiosdown where idservidor = new.idservidor; " +
		"delete from deletebeneficiosup where idservidor = new.idservidor; END;");
		creates.add("CREATE TRIGGER if not exists traddbeneficiosdown AFTER INSERT ON addbeneficiosdown " +
		" BEGIN insert into beneficios (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); " +
		"delete from addbeneficiosdown where idservidor = new.idservidor; END;");
		creates.add("CREATE TRIGGER if not exists trupdatebeneficiosdown AFTER INSERT ON updatebeneficiosdown " +
		" BEGIN update beneficios set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor " +
		"where idservidor = new.idservidor; delete from updatebeneficiosdown where idservidor = new.idservidor; delete from updatebeneficiosup where idservidor = new.idservidor; END;");
		
		//canais
		creates.add("CREATE TRIGGER if not exists traddcanaisup AFTER INSERT ON canais " +
		" BEGIN insert into addcanaisup (idcanais, postit, idprojeto, idservidor, tempo) values " +
		"(new.idcanais, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from addcanaisup where idcanais=new.idcanais and new.idservidor != 0; END;");
		creates.add("CREATE TRIGGER if not exists trupdatecanaisup AFTER UPDATE ON canais " +
		" BEGIN delete from updatecanaisup where idcanais=new.idcanais; insert into updatecanaisup (idcanais, postit, idprojeto, idservidor, tempo) values " +
		"(new.idcanais, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from updatecanaisup where idcanais=new.idcanais and new.idservidor = 0; " +
		"delete from addcanaisup where idcanais=new.idcanais; insert into addcanaisup (idcanais, postit, idprojeto, idservidor, tempo) values " +
		"(new.idcanais, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from addcanaisup where idcanais=new.idcanais and new.idservidor != 0; END;");
		creates.add("CREATE TRIGGER if not exists trdeletecanaisup BEFORE DELETE ON canais " +
		" BEGIN delete from addcanaisup where idcanais = old.idcanais; " +
		"delete from updatecanaisup where idcanais = old.idcanais; " +
		"delete from deletecanaisup where idservidor = 0; " +
		"insert into deletecanaisup (idservidor) values (old.idservidor); END;");
		creates.add("CREATE TRIGGER if not exists trdeletecanaisdown AFTER INSERT ON deletecanaisdown " +
		" BEGIN delete from canais where idservidor = new.idservidor; " +
		"delete from deletecanaisdown where idservidor = new.idservidor; " +
		"delete from deletecanaisup where idservidor = new.idservidor; END;");
		creates.add("CREATE TRIGGER if not exists traddcanaisdown AFTER INSERT ON addcanaisdown " +
		" BEGIN insert into canais (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); " +
		"delete from addcanaisdown where idservidor = new.idservidor; END;");
		creates.add("CREATE TRIGGER if not exists trupdatecanaisdown AFTER INSERT ON updatecanaisdown " +
		" BEGIN update canais set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor " +
		"where idservidor = new.idservidor; delete from updatecanaisdown where idservidor = new.idservidor; delete from updatecanaisup where idservidor = new.idservidor; END;");
		
		//clientes
		creates.add("CREATE TRIGGER if not exists traddclientesup AFTER INSERT ON clientes " +
		" BEGIN insert into addclientesup (idclientes, postit, idprojeto, idservidor, tempo) values " +
		"(new.idclientes, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from addclientesup where idclientes=new.idclientes and new.idservidor != 0; END;");
		creates.add("CREATE TRIGGER if not exists trupdateclientesup AFTER UPDATE ON clientes " +
		" BEGIN delete from updateclientesup where idclientes=new.idclientes; insert into updateclientesup (idclientes, postit, idprojeto, idservidor, tempo) values " +
		"(new.idclientes, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from updateclientesup where idclientes=new.idclientes and new.idservidor = 0; " +
		"delete from addclientesup where idclientes=new.idclientes; insert into addclientesup (idclientes, postit, idprojeto, idservidor, tempo) values " +
		"(new.idclientes, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from addclientesup where idclientes=new.idclientes and new.idservidor != 0; END;");
		creates.add("CREATE TRIGGER if not exists trdeleteclientesup BEFORE DELETE ON clientes " +
		" BEGIN delete from addclientesup where idclientes = old.idclientes; " +
		"delete from updateclientesup where idclientes = old.idclientes; " +
		"delete from deleteclientesup where idservidor = 0; " +
		"insert into deleteclientesup (idservidor) values (old.idservidor); END;");
		creates.add("CREATE TRIGGER if not exists trdeleteclientesdown AFTER INSERT ON deleteclientesdown " +
		" BEGIN delete from clientes where idservidor = new.idservidor; " +
		"delete from deleteclientesdown where idservidor = new.idservidor; " +
		"delete from deleteclientesup where idservidor = new.idservidor; END;");
		creates.add("CREATE TRIGGER if not exists traddclientesdown AFTER INSERT ON addclientesdown " +
		" BEGIN insert into clientes (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); " +
		"delete from addclientesdown where idservidor = new.idservidor; END;");
		creates.add("CREATE TRIGGER if not exists trupdateclientesdown AFTER INSERT ON updateclientesdown " +
		" BEGIN update clientes set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor " +
		"where idservidor = new.idservidor; delete from updateclientesdown where idservidor = new.idservidor; delete from updateclientesup where idservidor = new.idservidor; END;");
		
		//Custos
		creates.add("CREATE TRIGGER if not exists traddcustosup AFTER INSERT ON custos " +
		" BEGIN insert into addcustosup (idcustos, postit, idprojeto, idservidor, tempo) values " +
		"(new.idcustos, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from addcustosup where idcustos=new.idcustos and new.idservidor != 0; END;");
		creates.add("CREATE TRIGGER if not exists trupdatecustosup AFTER UPDATE ON custos " +
		" BEGIN delete from updatecustosup where idcustos=new.idcustos; insert into updatecustosup (idcustos, postit, idprojeto, idservidor, tempo) values " +
		"(new.idcustos, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from updatecustosup where idcustos=new.idcustos and new.idservidor = 0; " +
		"delete from addcustosup where idcustos=new.idcustos; insert into addcustosup (idcustos, postit, idprojeto, idservidor, tempo) values " +
		"(new.idcustos, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from addcustosup where idcustos=new.idcustos and new.idservidor != 0; END;");
		
		creates.add("CREATE TRIGGER if not exists trdeletecustosup BEFORE DELETE ON custos " +
		" BEGIN delete from addcustosup where idcustos = old.idcustos; " +
		"delete from updatecustosup where idcustos = old.idcustos; " +
		"delete from deletecustosup where idservidor = 0; " +
		"insert into deletecustosup (idservidor) values (old.idservidor); END;");
		creates.add("CREATE TRIGGER if not exists trdeletecustosdown AFTER INSERT ON deletecustosdown " +
		" BEGIN delete from custos where idservidor = new.idservidor; " +
		"delete from deletecustosdown where idservidor = new.idservidor; " +
		"delete from deletecustosup where idservidor = new.idservidor; END;");
		creates.add("CREATE TRIGGER if not exists traddcustosdown AFTER INSERT ON addcustosdown " +
		" BEGIN insert into custos (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); " +
		"delete from addcustosdown where idservidor = new.idservidor; END;");
		creates.add("CREATE TRIGGER if not exists trupdatecustosdown AFTER INSERT ON updatecustosdown " +
		" BEGIN update custos set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor " +
		"where idservidor = new.idservidor; delete from updatecustosdown where idservidor = new.idservidor; delete from updatecustosup where idservidor = new.idservidor; END;");

		//Parceiros
		creates.add("CREATE TRIGGER if not exists traddparceirosup AFTER INSERT ON parceiros " +
		" BEGIN insert into addparceirosup (idparceiros, postit, idprojeto, idservidor, tempo) values " +
		"(new.idparceiros, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from addparceirosup where idparceiros=new.idparceiros and new.idservidor != 0; END;");
		creates.add("CREATE TRIGGER if not exists trupdateparceirosup AFTER UPDATE ON parceiros " +
		" BEGIN delete from updateparceirosup where idparceiros=new.idparceiros; insert into updateparceirosup (idparceiros, postit, idprojeto, idservidor, tempo) values " +
		"(new.idparceiros, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from updateparceirosup where idparceiros=new.idparceiros and new.idservidor = 0; " +
		"delete from addparceirosup where idparceiros=new.idparceiros; insert into addparceirosup (idparceiros, postit, idprojeto, idservidor, tempo) values " +
		"(new.idparceiros, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from addparceirosup where idparceiros=new.idparceiros and new.idservidor != 0; END;");
		creates.add("CREATE TRIGGER if not exists trdeleteparceirosup BEFORE DELETE ON parceiros " +
		" BEGIN delete from addparceirosup where idparceiros = old.idparceiros; " +
		"delete from updateparceirosup where idparceiros = old.idparceiros; " +
		"delete from deleteparceirosup where idservidor = 0; " +
		"insert into deleteparceirosup (idservidor) values (old.idservidor); END;");
		creates.add("CREATE TRIGGER if not exists trdeleteparceirosdown AFTER INSERT ON deleteparceirosdown " +
		" BEGIN delete from parceiros where idservidor = new.idservidor; " +
		"delete from deleteparceirosdown where idservidor = new.idservidor; " +
		"delete from deleteparceirosup where idservidor = new.idservidor; END;");
		creates.add("CREATE TRIGGER if not exists traddparceirosdown AFTER INSERT ON addparceirosdown " +
		" BEGIN insert into parceiros (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); " +
		"delete from addparceirosdown where idservidor = new.idservidor; END;");
		creates.add("CREATE TRIGGER if not exists trupdateparceirosdown AFTER INSERT ON updateparceirosdown " +
		" BEGIN update parceiros set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor " +
		"where idservidor = new.idservidor; delete from updateparceirosdown where idservidor = new.idservidor; delete from updateparceirosup where idservidor = new.idservidor; END;");
		
		//Projeto
		creates.add("CREATE TRIGGER if not exists traddprojetoup AFTER INSERT ON projeto " +
		" BEGIN insert into addprojetoup (idprojeto, nome, criador, detalhes, idservidor, tempo) values " +
		"(new.idprojeto, new.nome, new.criador, new.detalhes, new.idservidor, new.tempo); " +
		"delete from addprojetoup where idprojeto=new.idprojeto and new.idservidor != 0; END;");
		
		creates.add("CREATE TRIGGER if not exists trupdateprojetoup AFTER UPDATE ON projeto " +
		" BEGIN delete from updateprojetoup where idprojeto=new.idprojeto; insert into updateprojetoup (idprojeto, nome, criador, detalhes, idservidor, tempo) values " +
		"(new.idprojeto, new.nome, new.criador, new.detalhes, new.idservidor, new.tempo); " +
		"delete from updateprojetoup where idprojeto=new.idprojeto and new.idservidor = 0; " +
		"delete from addprojetoup where idprojeto=new.idprojeto; insert into addprojetoup (idprojeto, nome, criador, detalhes, idservidor, tempo) values " +
		"(new.idprojeto, new.nome, new.criador, new.detalhes, new.idservidor, new.tempo); " +
		"delete from addprojetoup where idprojeto=new.idprojeto and new.idservidor != 0; END;");
		
		creates.add("CREATE TRIGGER if not exists trdeleteprojetoup BEFORE DELETE ON projeto " +
		" BEGIN delete from addprojetoup where idprojeto = old.idprojeto; " +
		"delete from updateprojetoup where idprojeto = old.idprojeto; " +
		"delete from deleteprojetoup where idservidor = 0; " +
		"insert into deleteprojetoup (idservidor) values (old.idservidor); END;");
		creates.add("CREATE TRIGGER if not exists trdeleteprojetodown AFTER INSERT ON deleteprojetodown " +
		" BEGIN delete from projeto where idservidor = new.idservidor; " +
		"delete from deleteprojetodown where idservidor = new.idservidor; " +
		"delete from deleteprojetoup where idservidor = new.idservidor; END;");
		creates.add("CREATE TRIGGER if not exists traddprojetodown AFTER INSERT ON addprojetodown " +
		" BEGIN insert into projeto (nome, criador, detalhes, idservidor) values (new.nome, new.criador, new.detalhes, new.idservidor); " +
		"delete from addprojetodown where idservidor = new.idservidor; END;");
		creates.add("CREATE TRIGGER if not exists trupdateprojetodown AFTER INSERT ON updateprojetodown " +
		" BEGIN update projeto set nome=new.nome, criador=new.criador, detalhes=new.detalhes, idservidor=new.idservidor " +
		"where idservidor = new.idservidor; delete from updateprojetodown where idservidor = new.idservidor; delete from updateprojetoup where idservidor = new.idservidor; END;");
		
		//Receitas
		creates.add("CREATE TRIGGER if not exists traddreceitasup AFTER INSERT ON receitas " +
		" BEGIN insert into addreceitasup (idreceitas, postit, idprojeto, idservidor, tempo) values " +
		"(new.idreceitas, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from addreceitasup where idreceitas=new.idreceitas and new.idservidor != 0; END;");
		creates.add("CREATE TRIGGER if not exists trupdatereceitasup AFTER UPDATE ON receitas " +
		" BEGIN delete from updatereceitasup where idreceitas=new.idreceitas; insert into updatereceitasup (idreceitas, postit, idprojeto, idservidor, tempo) values " +
		"(new.idreceitas, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from updatereceitasup where idreceitas=new.idreceitas and new.idservidor = 0; " +
		"delete from addreceitasup where idreceitas=new.idreceitas; insert into addreceitasup (idreceitas, postit, idprojeto, idservidor, tempo) values " +
		"(new.idreceitas, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from addreceitasup where idreceitas=new.idreceitas and new.idservidor != 0; END;");
		creates.add("CREATE TRIGGER if not exists trdeletereceitasup BEFORE DELETE ON receitas " +
		" BEGIN delete from addreceitasup where idreceitas = old.idreceitas; " +
		"delete from updatereceitasup where idreceitas = old.idreceitas; " +
		"delete from deletereceitasup where idservidor = 0; " +
		"insert into deletereceitasup (idservidor) values (old.idservidor); END;");
		creates.add("CREATE TRIGGER if not exists trdeletereceitasdown AFTER INSERT ON deletereceitasdown " +
		" BEGIN delete from receitas where idservidor = new.idservidor; " +
		"delete from deletereceitasdown where idservidor = new.idservidor; " +
		"delete from deletereceitasup where idservidor = new.idservidor; END;");
		// Whether the staged idprojeto must name an existing projeto depends on foreign key
		// enforcement, which SQLite applies only when it is switched on; no statement in this
		// class switches it on.
		creates.add("CREATE TRIGGER if not exists traddreceitasdown AFTER INSERT ON addreceitasdown " +
		" BEGIN insert into receitas (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); " +
		"delete from addreceitasdown where idservidor = new.idservidor; END;");
		creates.add("CREATE TRIGGER if not exists trupdatereceitasdown AFTER INSERT ON updatereceitasdown " +
		" BEGIN update receitas set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor " +
		"where idservidor = new.idservidor; delete from updatereceitasdown where idservidor = new.idservidor; delete from updatereceitasup where idservidor = new.idservidor; END;");
		
		//Recursos
		creates.add("CREATE TRIGGER if not exists traddrecursosup AFTER INSERT ON recursos " +
		" BEGIN insert into addrecursosup (idrecursos, postit, idprojeto, idservidor, tempo) values " +
		"(new.idrecursos, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from addrecursosup where idrecursos=new.idrecursos and new.idservidor != 0; END;");
		creates.add("CREATE TRIGGER if not exists trupdaterecursosup AFTER UPDATE ON recursos " +
		" BEGIN delete from updaterecursosup where idrecursos=new.idrecursos; insert into updaterecursosup (idrecursos, postit, idprojeto, idservidor, tempo) values " +
		"(new.idrecursos, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from updaterecursosup where idrecursos=new.idrecursos and new.idservidor = 0; " +
		"delete from addrecursosup where idrecursos=new.idrecursos; insert into addrecursosup (idrecursos, postit, idprojeto, idservidor, tempo) values " +
		"(new.idrecursos, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from addrecursosup where idrecursos=new.idrecursos and new.idservidor != 0; END;");
		creates.add("CREATE TRIGGER if not exists trdeleterecursosup BEFORE DELETE ON recursos " +
		" BEGIN delete from addrecursosup where idrecursos = old.idrecursos; " +
		"delete from updaterecursosup where idrecursos = old.idrecursos; " +
		"delete from deleterecursosup where idservidor = 0; " +
		"insert into deleterecursosup (idservidor) values (old.idservidor); END;");
		creates.add("CREATE TRIGGER if not exists trdeleterecursosdown AFTER INSERT ON deleterecursosdown " +
		" BEGIN delete from recursos where idservidor = new.idservidor; " +
		"delete from deleterecursosdown where idservidor = new.idservidor; " +
		"delete from deleterecursosup where idservidor = new.idservidor; END;");
		creates.add("CREATE TRIGGER if not exists traddrecursosdown AFTER INSERT ON addrecursosdown " +
		" BEGIN insert into recursos (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); " +
		"delete from addrecursosdown where idservidor = new.idservidor; END;");
		creates.add("CREATE TRIGGER if not exists trupdaterecursosdown AFTER INSERT ON updaterecursosdown " +
		" BEGIN update recursos set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor " +
		"where idservidor = new.idservidor; delete from updaterecursosdown where idservidor = new.idservidor; delete from updaterecursosup where idservidor = new.idservidor; END;");
		
		//Relacionamentos
		creates.add("CREATE TRIGGER if not exists traddrelacionamentosup AFTER INSERT ON relacionamentos " +
		" BEGIN insert into addrelacionamentosup (idrelacionamentos, postit, idprojeto, idservidor, tempo) values " +
		"(new.idrelacionamentos, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from addrelacionamentosup where idrelacionamentos=new.idrelacionamentos and new.idservidor != 0; END;");
		creates.add("CREATE TRIGGER if not exists trupdaterelacionamentosup AFTER UPDATE ON relacionamentos " +
		" BEGIN delete from updaterelacionamentosup where idrelacionamentos=new.idrelacionamentos; insert into updaterelacionamentosup (idrelacionamentos, postit, idprojeto, idservidor, tempo) values " +
		"(new.idrelacionamentos, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from updaterelacionamentosup where idrelacionamentos=new.idrelacionamentos and new.idservidor = 0; " +
		"delete from addrelacionamentosup where idrelacionamentos=new.idrelacionamentos; insert into addrelacionamentosup (idrelacionamentos, postit, idprojeto, idservidor, tempo) values " +
		"(new.idrelacionamentos, new.postit, new.idprojeto, new.idservidor, new.tempo); " +
		"delete from addrelacionamentosup where idrelacionamentos=new.idrelacionamentos and new.idservidor != 0; END;");
		creates.add("CREATE TRIGGER if not exists trdeleterelacionamentosup BEFORE DELETE ON relacionamentos " +
		" BEGIN delete from addrelacionamentosup where idrelacionamentos = old.idrelacionamentos; " +
		"delete from updaterelacionamentosup where idrelacionamentos = old.idrelacionamentos; " +
		"delete from deleterelacionamentosup where idservidor = 0; " +
		"insert into deleterelacionamentosup (idservidor) values (old.idservidor); END;");
		creates.add("CREATE TRIGGER if not exists trdeleterelacionamentosdown AFTER INSERT ON deleterelacionamentosdown " +
		" BEGIN delete from relacionamentos where idservidor = new.idservidor; " +
		"delete from deleterelacionamentosdown where idservidor = new.idservidor; " +
		"delete from deleterelacionamentosup where idservidor = new.idservidor; END;");
		creates.add("CREATE TRIGGER if not exists traddrelacionamentosdown AFTER INSERT ON addrelacionamentosdown " +
		" BEGIN insert into relacionamentos (postit, idprojeto, idservidor) values (new.postit, new.idprojeto, new.idservidor); " +
		"delete from addrelacionamentosdown where idservidor = new.idservidor; END;");
		creates.add("CREATE TRIGGER if not exists trupdaterelacionamentosdown AFTER INSERT ON updaterelacionamentosdown " +
		" BEGIN update relacionamentos set postit=new.postit, idprojeto=new.idprojeto, idservidor=new.idservidor " +
		"where idservidor = new.idservidor; delete from updaterelacionamentosdown where idservidor = new.idservidor; delete from updaterelacionamentosup where idservidor = new.idservidor; END;");

		// Cria a base de dados
		SQLiteDatabase db=ctx.openOrCreateDatabase("canvas.db",
				0, null);
		//Executa o sql para a criação se necessário
		for (String sql : creates) {
			// creates is an instance field that is never cleared. A second call to run() on the
			// same instance appends all 130 statements again and executes each one twice, and the
			// repeats do nothing because of if not exists.
			db.execSQL(sql);
		}
		// Closes the connection opened above; removertrigger and recriartrigger open and close
		// their own connection on each call.
		db.close();
	}
	/**
	 * Takes a trigger name such as traddcanaisup, not a CREATE statement, and inserts it into a
	 * DROP TRIGGER text. While a trigger is dropped, the change it would have recorded is not
	 * queued: without traddcanaisup, for example, local canais inserts leave addcanaisup empty.
	 */
	public static void removertrigger(String trigger, Context ctx)
	{
		SQLiteDatabase db=ctx.openOrCreateDatabase("canvas.db",
				0, null);
		// IF EXISTS turns the call into a no-op when the trigger is absent, so removertrigger can
		// safely precede recriartrigger on any database.
		db.execSQL("drop trigger if exists " + trigger + ";");
		db.close();
	}
	/**
	 * Executes the given text as it is, so it expects a full CREATE TRIGGER statement such as
	 * triggeraddcanaisup. Those statements use if not exists, so passing one while the trigger is
	 * still present keeps the old definition. Calling removertrigger with the trigger's name first
	 * lets the new text take effect.
	 */
	public static void recriartrigger(String trigger, Context ctx) {
		SQLiteDatabase db=ctx.openOrCreateDatabase("canvas.db",
				0, null);
		// Any SQL text passed in is executed here, not only trigger definitions. A malformed
		// statement makes execSQL throw an SQLException to the caller.
		db.execSQL(trigger);
		db.close();
	}

}
