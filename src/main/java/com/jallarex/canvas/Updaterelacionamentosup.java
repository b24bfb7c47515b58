/*
 * Stores rows of the updaterelacionamentosup table in the app's private SQLite file canvas.db, and
 * maps each row to one instance of this class. The instance methods inserir, alterar and excluir
 * write this object's own fields, and they need a Context from the constructor or from setctx;
 * without one they return and do nothing. The static listar reads every row into new objects, and
 * obterpeloid picks one of them by its local id. Each method opens the database, runs CREATE TABLE
 * IF NOT EXISTS so it also works on a fresh install, does its one operation and closes the
 * database again.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Updaterelacionamentosup {
    private static final String dbname = "canvas.db";
    /**
     * This is the same statement as the literal each method runs before it touches the table, so a
     * schema change has to be made in all of them.
     */
    public static final String CREATE_updaterelacionamentosup="CREATE TABLE if not exists updaterelacionamentosup(idupdaterelacionamentosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idrelacionamentos integer REFERENCES relacionamentos (idrelacionamentos))";
    /**
     * Local primary key assigned by SQLite on insert; alterar and excluir use it to pick the row.
     */
    private int idupdaterelacionamentosup;
    private String postit;
    private int idprojeto;
    private int idservidor;
    /**
     * Kept as text because listar reads the TIMESTAMP column with getString.
     */
    private String tempo;
    private int idrelacionamentos;
    /**
     * Null after the no-argument constructor, as in the objects listar returns, and then the write
     * methods skip all work.
     */
    private Context ctx = null;
    public Updaterelacionamentosup(){
    }
    public Updaterelacionamentosup(Context ctx){
        this.ctx = ctx;
    }
    /**
     * Adds a row from the current fields. The id field is not written, so AUTOINCREMENT picks it,
     * and the row id that insert returns is not stored back into this object.
     */
    public void inserir() {
        if( this.ctx != null ) {
            SQLiteDatabase db = this.ctx.openOrCreateDatabase(Updaterelacionamentosup.dbname, Context.MODE_PRIVATE, null);
            db.execSQL("CREATE TABLE if not exists updaterelacionamentosup(idupdaterelacionamentosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idrelacionamentos integer REFERENCES relacionamentos (idrelacionamentos))");
            ContentValues valores = new ContentValues();
            valores.put("postit", this.getpostit());
            valores.put("idprojeto", this.getidprojeto());
            valores.put("idservidor", this.getidservidor());
            // The key is always put, so a null tempo is stored as NULL rather than the
            // CURRENT_TIMESTAMP default.
            valores.put("tempo", this.gettempo());
            valores.put("idrelacionamentos", this.getidrelacionamentos());        db.insert("updaterelacionamentosup", null, valores);
            db.close();
        }
    }
    /**
     * Returns null, not an empty array, when ctx is null or the table has no rows, so callers must
     * check for null. No ORDER BY is given, so rows come in whatever order SQLite returns them.
     */
    public static Updaterelacionamentosup[] listar(Context ctx){
        Updaterelacionamentosup[] updaterelacionamentosupbd = null;
        if( ctx != null ) {
            SQLiteDatabase db = ctx.openOrCreateDatabase(Updaterelacionamentosup.dbname, Context.MODE_PRIVATE, null);
            db.execSQL("CREATE TABLE if not exists updaterelacionamentosup(idupdaterelacionamentosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idrelacionamentos integer REFERENCES relacionamentos (idrelacionamentos))");
            // The loop reads the cursor by position, so indexes 0 to 5 must follow this column
            // order.
            String[] campos = {"idupdaterelacionamentosup", "postit", "idprojeto", "idservidor", "tempo", "idrelacionamentos"};        Cursor c = db.query("updaterelacionamentosup", campos, null, null, null, null, null);
            int n = c.getCount();
            if (n != 0) {
                updaterelacionamentosupbd = new Updaterelacionamentosup[n];
                c.moveToFirst();
                for (int i = 0; i < updaterelacionamentosupbd.length; i++) {
                    int poridupdaterelacionamentosup = c.getInt(0);
                    String pordescricao = c.getString(1);
                    int ppidprojeto = c.getInt(2);
                    int poridservidor = c.getInt(3);
                    String portempo = c.getString(4);
                    int poridrelacionamentos = c.getInt(5);
                    updaterelacionamentosupbd[i] = new Updaterelacionamentosup();
                    updaterelacionamentosupbd[i].setidupdaterelacionamentosup(poridupdaterelacionamentosup);
                    updaterelacionamentosupbd[i].setpostit(pordescricao);
                    updaterelacionamentosupbd[i].setidprojeto(ppidprojeto);
                    updaterelacionamentosupbd[i].setidservidor(poridservidor);
                    updaterelacionamentosupbd[i].settempo(portempo);
                    updaterelacionamentosupbd[i].setidrelacionamentos(poridrelacionamentos);
                    c.moveToNext();
                }
            }
            c.close();
            db.close();
        }
        return updaterelacionamentosupbd;
    }
    /**
     * Loads the whole table through listar and scans it. It returns null when ctx is null, when
     * the table is empty or when no row has this id. For example, with rows of ids 3, 7 and 9 and
     * an idlocal of 7, posicao becomes 1 and the second object is returned.
     */
    public static Updaterelacionamentosup obterpeloid(long idlocal, Context ctx) {
        Updaterelacionamentosup[] objeto = Updaterelacionamentosup.listar(ctx);
        if (objeto == null)
            return null;
        int posicao = -1;
        for (int i = 0; i < objeto.length; i++) {
            // The int id is widened to long for the comparison, and the loop keeps going after a
            // match.
            if( objeto[i].getidupdaterelacionamentosup() == idlocal )
                posicao = i;
        }
        return (posicao == -1) ? null : objeto[posicao];
    }
    /**
     * Overwrites every data column of the row whose id equals this object's id; if no row matches,
     * nothing changes.
     */
    public void alterar() {
        if( this.ctx != null ) {
            SQLiteDatabase db = this.ctx.openOrCreateDatabase(Updaterelacionamentosup.dbname, Context.MODE_PRIVATE, null);
            db.execSQL("CREATE TABLE if not exists updaterelacionamentosup(idupdaterelacionamentosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idrelacionamentos integer REFERENCES relacionamentos (idrelacionamentos))");
            String sql = "update updaterelacionamentosup set postit=?, idprojeto=?, idservidor=?, tempo=?, idrelacionamentos=? where idupdaterelacionamentosup=?";
            // The arguments are bound to the question marks in order, with the id last for the
            // WHERE clause.
            db.execSQL(sql, new Object[]{this.getpostit(), this.getidprojeto(), this.getidservidor(), this.gettempo(), this.getidrelacionamentos(), this.getidupdaterelacionamentosup()});
            db.close();
        }
    }
    /**
     * Removes the row with this object's id and leaves the object's fields as they were.
     */
    public void excluir() {
        if( this.ctx != null ) {
            SQLiteDatabase db = this.ctx.openOrCreateDatabase(Updaterelacionamentosup.dbname, Context.MODE_PRIVATE, null);
            db.execSQL("CREATE TABLE if not exists updaterelacionamentosup(idupdaterelacionamentosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idrelacionamentos integer REFERENCES relacionamentos (idrelacionamentos))");
            String newid = this.getidupdaterelacionamentosup()+"";
            db.delete("updaterelacionamentosup", "idupdaterelacionamentosup="+ newid, null);
            db.close();
        }
    }
    public int getidupdaterelacionamentosup() {
        return idupdaterelacionamentosup;
    }
    public void setidupdaterelacionamentosup(int idupdaterelacionamentosup) {
        this.idupdaterelacionamentosup = idupdaterelacionamentosup;
    }
    public Context getctxupdaterelacionamentosup() {
        return ctx;
    }
    public void setctx(Context ctx) {
        this.ctx = ctx;
    }
    public String getpostit() {
        return postit;
    }
    public void setpostit(String postit) {
        this.postit = postit;
    }
    public int getidprojeto() {
        return idprojeto;
    }
    public void setidprojeto(int idprojeto) {
        this.idprojeto = idprojeto;
    }
    public int getidservidor() {
        return idservidor;
    }
    public void setidservidor(int idservidor) {
        this.idservidor = idservidor;
    }
    public String gettempo() {
        return tempo;
    }
    public void settempo(String tempo) {
        this.tempo = tempo;
    }
    public int getidrelacionamentos() {
        return idrelacionamentos;
    }
    public void setidrelacionamentos(int idrelacionamentos) {
        this.idrelacionamentos = idrelacionamentos;
    }
}
