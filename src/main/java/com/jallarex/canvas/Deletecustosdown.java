/*
 * Stores pairs of an integer idservidor and a tempo timestamp as rows of the deletecustosdown
 * table in the app-private SQLite file canvas.db, and maps each row to an instance of this class.
 * Each database method opens the file, runs CREATE_deletecustosdown so the table exists, issues
 * one statement and closes the handle, so no connection outlives a call. The instance methods
 * inserir, alterar and excluir act only when a Context is set. The static listar and obterpeloid
 * take a Context as a parameter instead.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Deletecustosdown {
    private Context ctx=null;
    private int iddeletecustosdown;
    private int idservidor;
    private String tempo;
    private static final String dbname = "canvas.db";
    
    /**
     * SQLite assigns the key. tempo gets the current UTC time as "YYYY-MM-DD HH:MM:SS" only when
     * an insert leaves that column out.
     */
    public static final String CREATE_deletecustosdown = "CREATE TABLE if not exists deletecustosdown"
            +"(iddeletecustosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";
    
    public Deletecustosdown(){}
    public Deletecustosdown(Context ctx){
        this.ctx=ctx;
    }
    
    public void inserir(){
        if (this.ctx!=null){
            SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE,null);
            db.execSQL(CREATE_deletecustosdown);
            ContentValues valores = new ContentValues();
            valores.put("idservidor", this.getidservidor());
            // The key is always put, so a null tempo is stored as NULL instead of the
            // CURRENT_TIMESTAMP default.
            valores.put("tempo", this.gettempo());            
            db.insert("deletecustosdown", null, valores);
            db.close();
        }
    }
    /**
     * Returns null, not an empty array, both for a null ctx and for an empty table, so callers
     * must check for null before using length.
     */
    public static Deletecustosdown[] listar(Context ctx){
        Deletecustosdown[] deletecustosdownbd=null;
        if (ctx==null){return null;}        
        SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
        db.execSQL(Deletecustosdown.CREATE_deletecustosdown);
        String[] campos = new String[]{"iddeletecustosdown", "idservidor", "tempo"};
        Cursor c = db.query("deletecustosdown", campos, null, null, null, null, null);
        int qtd = c.getCount();
        if (qtd == 0){
            c.close();
            db.close();
        }else{  
            deletecustosdownbd = new Deletecustosdown[qtd];
            c.moveToFirst();
            int i = 0;
            // Runs qtd times with one cursor step per pass, so three rows fill indexes 0, 1 and 2.
            // Each object is built without a Context.
            while (deletecustosdownbd.length > i){
                int iddeletecustosdown = c.getInt(0);
                int idservidor = c.getInt(1);
                String tempo = c.getString(2);
                deletecustosdownbd[i] = new Deletecustosdown();
                deletecustosdownbd[i].setiddeletecustosdown(iddeletecustosdown);
                deletecustosdownbd[i].setidservidor(idservidor);
                deletecustosdownbd[i].settempo(tempo);
                c.moveToNext();
                i++;
            }
            c.close();
            db.close();
        }
        return deletecustosdownbd;
    }
    /**
     * Reads the whole table through listar and scans it. The key is a primary key, so at most one
     * element matches. Returns null when nothing matches.
     */
    public static Deletecustosdown obterpeloid(long id, Context ctx){
        Deletecustosdown[] objeto = listar(ctx);
        if (objeto == null){
            return null;
        }
        int posicao = -1;
        for (int i =0; i < objeto.length; i++){
            if (objeto[i].getiddeletecustosdown() == id){
                posicao = i;
            }
        }
        if (posicao == -1){
            return null;
        }else{
            return objeto[posicao];
        }
    }
    
    public void alterar(){
        if (this.ctx!=null){
        SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE,null);
        db.execSQL(Deletecustosdown.CREATE_deletecustosdown);
        String sql = "update deletecustosdown set idservidor=?, tempo=? where iddeletecustosdown=?";
        db.execSQL(sql, new Object[]{this.getidservidor(), this.gettempo(), this.getiddeletecustosdown()});
        db.close();
        }
    }
    public void excluir(){
        if (this.ctx!=null){
            SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE,null);
            db.execSQL(CREATE_deletecustosdown);
            // Builds the where clause as text, e.g. key 12 gives "iddeletecustosdown=12". A key
            // with no row deletes nothing.
            String newid = ""+this.getiddeletecustosdown();
            db.delete("deletecustosdown","iddeletecustosdown="+newid,null);
            db.close();
        }
    }
    

    public int getiddeletecustosdown() {
        return iddeletecustosdown;
    }

    public void setiddeletecustosdown(int iddeletecustosdown) {
        this.iddeletecustosdown = iddeletecustosdown;
    }

    public Context getctxdeletecustosdown() {
        return ctx;
    }

    public void setctx(Context ctx) {
        this.ctx = ctx;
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
}
