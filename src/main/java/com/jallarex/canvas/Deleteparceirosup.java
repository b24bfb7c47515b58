/*
 * Reads and writes the deleteparceirosup table of the private SQLite database canvas.db, whose
 * rows hold an autoincrement key, an integer idservidor and a tempo value. The static listar turns
 * all rows into objects, and obterpeloid picks one of them by key. inserir, alterar and excluir
 * write the fields of the current object back. Each of these opens canvas.db, issues
 * CREATE_deleteparceirosup with IF NOT EXISTS so later statements find the table, and closes the
 * database before returning.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Deleteparceirosup {
    private Context ctx=null;
    private int iddeleteparceirosup;
    private int idservidor;
    private String tempo;
    private static final String dbname = "canvas.db";
    
    /**
     * idservidor is 0 when an insert omits it, and tempo falls back to CURRENT_TIMESTAMP under the
     * same condition. inserir here always supplies both.
     */
    public static final String CREATE_deleteparceirosup = "CREATE TABLE if not exists deleteparceirosup"
            +"(iddeleteparceirosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";
    
    public Deleteparceirosup(){}
    public Deleteparceirosup(Context ctx){
        this.ctx=ctx;
    }
    
    public void inserir(){
        if (this.ctx!=null){
            SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE,null);
            db.execSQL(CREATE_deleteparceirosup);
            ContentValues valores = new ContentValues();
            valores.put("idservidor", this.getidservidor());
            // A null tempo is put as an explicit NULL, which SQLite stores instead of applying the
            // column default.
            valores.put("tempo", this.gettempo());            
            db.insert("deleteparceirosup", null, valores);
            db.close();
        }
    }
    public static Deleteparceirosup[] listar(Context ctx){
        Deleteparceirosup[] deleteparceirosupbd=null;
        if (ctx==null){return null;}        
        SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
        db.execSQL(Deleteparceirosup.CREATE_deleteparceirosup);
        String[] campos = new String[]{"iddeleteparceirosup", "idservidor", "tempo"};
        Cursor c = db.query("deleteparceirosup", campos, null, null, null, null, null);
        int qtd = c.getCount();
        if (qtd == 0){
            c.close();
            db.close();
        }else{  
            deleteparceirosupbd = new Deleteparceirosup[qtd];
            c.moveToFirst();
            int i = 0;
            // Copies row i into element i, reading columns by their position in campos: 0 is the
            // key, 1 is idservidor and 2 is tempo as text.
            while (deleteparceirosupbd.length > i){
                int iddeleteparceirosup = c.getInt(0);
                int idservidor = c.getInt(1);
                String tempo = c.getString(2);
                deleteparceirosupbd[i] = new Deleteparceirosup();
                deleteparceirosupbd[i].setiddeleteparceirosup(iddeleteparceirosup);
                deleteparceirosupbd[i].setidservidor(idservidor);
                deleteparceirosupbd[i].settempo(tempo);
                c.moveToNext();
                i++;
            }
            c.close();
            db.close();
        }
        return deleteparceirosupbd;
    }
    /**
     * Returns null for a null ctx, an empty table or an unknown key. Otherwise it returns the
     * single object whose key equals id, e.g. id 3 returns the row listed with key 3.
     */
    public static Deleteparceirosup obterpeloid(long id, Context ctx){
        Deleteparceirosup[] objeto = listar(ctx);
        if (objeto == null){
            return null;
        }
        int posicao = -1;
        for (int i =0; i < objeto.length; i++){
            if (objeto[i].getiddeleteparceirosup() == id){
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
        db.execSQL(Deleteparceirosup.CREATE_deleteparceirosup);
        // Bound arguments follow the order of the placeholders: idservidor, tempo, then the key in
        // the where clause.
        String sql = "update deleteparceirosup set idservidor=?, tempo=? where iddeleteparceirosup=?";
        db.execSQL(sql, new Object[]{this.getidservidor(), this.gettempo(), this.getiddeleteparceirosup()});
        db.close();
        }
    }
    public void excluir(){
        if (this.ctx!=null){
            SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE,null);
            db.execSQL(CREATE_deleteparceirosup);
            String newid = ""+this.getiddeleteparceirosup();
            // The key is concatenated as a number, so key 4 deletes only where
            // iddeleteparceirosup=4.
            db.delete("deleteparceirosup","iddeleteparceirosup="+newid,null);
            db.close();
        }
    }
    

    public int getiddeleteparceirosup() {
        return iddeleteparceirosup;
    }

    public void setiddeleteparceirosup(int iddeleteparceirosup) {
        this.iddeleteparceirosup = iddeleteparceirosup;
    }

    public Context getctxdeleteparceirosup() {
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
