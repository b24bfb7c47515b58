package com.jallarex.canvas;

/**
 * Holds the SQLite CREATE TABLE statements for the local schema as string constants. Every
 * statement uses "if not exists", so running them again on an existing database does nothing.
 * Editing a column list here never changes a table that already exists on a device; the change
 * needs its own ALTER or DROP step.
 */
public class EsquemaBanco extends Thread{

    /**
     * The add...down and add...up tables share one shape. Each has its own autoincrement key, a
     * copy of the item's postit text and idprojeto, idservidor, a tempo timestamp, and a reference
     * to the item's row in the base table. Keep the down and up pairs column-for-column identical,
     * so a row can move between them or be compared without remapping.
     */
    public static final String CREATE_addatividadesdown="CREATE TABLE if not exists addatividadesdown("+
            "idaddatividadesdown integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idatividades integer REFERENCES atividades (idatividades))";

    public static final String CREATE_addatividadesup="CREATE TABLE if not exists addatividadesup("+
            "idaddatividadesup integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idatividades integer REFERENCES atividades (idatividades))";

    public static final String CREATE_addbeneficiosdown="CREATE TABLE if not exists addbeneficiosdown("+
            "idaddbeneficiosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idbeneficios integer REFERENCES beneficios (idbeneficios))";

    public static final String CREATE_addbeneficiosup="CREATE TABLE if not exists addbeneficiosup("+
            "idaddbeneficiosup integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idbeneficios integer REFERENCES beneficios (idbeneficios))";

    public static final String CREATE_addcanaisdown="CREATE TABLE if not exists addcanaisdown("+
            "idaddcanaisdown integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idcanais integer REFERENCES canais (idcanais))";

    public static final String CREATE_addcanaisup="CREATE TABLE if not exists addcanaisup("+
            "idaddcanaisup integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idcanais integer REFERENCES canais (idcanais))";

    public static final String CREATE_addclientesdown="CREATE TABLE if not exists addclientesdown("+
            "idaddclientesdown integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idclientes integer REFERENCES clientes (idclientes))";

    public static final String CREATE_addclientesup="CREATE TABLE if not exists addclientesup("+
            "idaddclientesup integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idclientes integer REFERENCES clientes (idclientes))";

    public static final String CREATE_addcustosdown="CREATE TABLE if not exists addcustosdown("+
            "idaddcustosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idcustos integer REFERENCES custos (idcustos))";

    public static final String CREATE_addcustosup="CREATE TABLE if not exists addcustosup("+
            "idaddcustosup integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " postit varchar(64)," +
            " idprojeto integer REFERENCES projeto (idprojeto)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idcustos integer REFERENCES custos (idcustos))";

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
     * The projeto add tables copy projeto's own nome, criador and detalhes columns rather than
     * postit, plus the idprojeto they refer to. Keep these columns in step with CREATE_projeto.
     */
    public static final String CREATE_addprojetodown="CREATE TABLE if not exists addprojetodown("+
            "idaddprojetodown integer NOT NULL PRIMARY KEY AUTOINCREMENT," +
            " nome varchar(64)," +
            " criador varchar(64)," +
            " detalhes varchar(64)," +
            " idservidor integer default 0," +
            " tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP," +
            " idprojeto integer REFERENCES projeto (idprojeto))";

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
     * The base item tables (atividades, beneficios, canais, clientes, custos, parceiros, receitas,
     * recursos, relacionamentos) all have the same columns: their own key, postit, idprojeto,
     * idservidor and tempo. The add tables repeat these columns, so a change here has to be made
     * in the matching add...down and add...up statements as well.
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
     * The delete...down and delete...up tables hold only their own key, idservidor and tempo.
     * Unlike the add tables, they carry no postit, idprojeto or reference to a base row. The id of
     * the affected row is therefore in idservidor or nowhere.
     */
    public static final String CREATE_deleteatividadesdown="CREATE TABLE if not exists deleteatividadesdown("+
            "iddeleteatividadesdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
            ");";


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
     * projeto is the table that every idprojeto column refers to. Deleting a projeto row does not
     * cascade to the item or add tables, because no ON DELETE action is declared anywhere. Related
     * rows have to be removed separately.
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

}
