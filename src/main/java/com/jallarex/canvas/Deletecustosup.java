/*
 * Keeps rows of the deletecustosup table in canvas.db, each with an autoincrement key, an integer
 * idservidor and a tempo timestamp, and converts between those rows and instances of this class.
 * Insert, update and delete run on an instance and use its own fields. Listing and lookup are
 * static and return new instances. Every call opens the database, first runs CREATE_deletecustosup
 * so the table is present even on first launch, and closes the database before returning.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Deletecustosup {
    /**
     * Null until the Context constructor or setctx supplies it. While it is null, inserir, alterar
     * and excluir return without touching the database.
     */
    private Context ctx=null;
    private int iddeletecustosup;
    private int idservidor;
    private String tempo;
    private static final String dbname = "canvas.db";
    
    public static final String CREATE_deletecustosup = "CREATE TABLE if not exists deletecustosup"
            +"(iddeletecustosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";
    
    public Deletecustosup(){}
    public Deletecustosup(Context ctx){
        this.ctx=ctx;
    }
    
    public void inserir(){
        if (this.ctx!=null){
            SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE,null);
            db.execSQL(CREATE_deletecustosup);
            ContentValues valores = new ContentValues();
            valores.put("idservidor", this.getidservidor());
            valores.put("tempo", this.gettempo());            
            // AUTOINCREMENT produces the new key, and it is not stored in this object, so
            // iddeletecustosup keeps whatever value it had.
            db.insert("deletecustosup", null, valores);
            db.close();
        }
    }
    public static Deletecustosup[] listar(Context ctx){
        Deletecustosup[] deletecustosupbd=null;
        if (ctx==null){return null;}        
        SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
        db.execSQL(Deletecustosup.CREATE_deletecustosup);
        String[] campos = new String[]{"iddeletecustosup", "idservidor", "tempo"};
        Cursor c = db.query("deletecustosup", campos, null, null, null, null, null);
        // getCount fixes the array size. An empty result ends in a null return rather than a
        // zero-length array.
        int qtd = c.getCount();
        if (qtd == 0){
            c.close();
            db.close();
        }else{  
            deletecustosupbd = new Deletecustosup[qtd];
            c.moveToFirst();
            int i = 0;
            while (deletecustosupbd.length > i){
                int iddeletecustosup = c.getInt(0);
                int idservidor = c.getInt(1);
                String tempo = c.getString(2);
                deletecustosupbd[i] = new Deletecustosup();
                deletecustosupbd[i].setiddeletecustosup(iddeletecustosup);
                deletecustosupbd[i].setidservidor(idservidor);
                deletecustosupbd[i].settempo(tempo);
                c.moveToNext();
                i++;
            }
            c.close();
            db.close();
        }
        return deletecustosupbd;
    }
    /**
     * Lookup loads every row via listar before comparing keys, so its cost grows with the table.
     * The long id is compared after widening the int key. Returns null for an empty table or when
     * no key matches.
     */
    public static Deletecustosup obterpeloid(long id, Context ctx){
        Deletecustosup[] objeto = listar(ctx);
        if (objeto == null){
            return null;
        }
        int posicao = -1;
        for (int i =0; i < objeto.length; i++){
            if (objeto[i].getiddeletecustosup() == id){
                posicao = i;
            }
        }
        if (posicao == -1){
            return null;
        }else{
            return objeto[posicao];
        }
    }
    
    /**
     * Matches on iddeletecustosup, so the object must carry a key read from the table. With no
     * matching row the update changes nothing and raises no error.
     */
    public void alterar(){
        if (this.ctx!=null){
        SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE,null);
        db.execSQL(Deletecustosup.CREATE_deletecustosup);
        String sql = "update deletecustosup set idservidor=?, tempo=? where iddeletecustosup=?";
        db.execSQL(sql, new Object[]{this.getidservidor(), this.gettempo(), this.getiddeletecustosup()});
        db.close();
        }
    }
    public void excluir(){
        if (this.ctx!=null){
            SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE,null);
            db.execSQL(CREATE_deletecustosup);
            String newid = ""+this.getiddeletecustosup();
            db.delete("deletecustosup","iddeletecustosup="+newid,null);
            db.close();
        }
    }
    

    public int getiddeletecustosup() {
        return iddeletecustosup;
    }

    public void setiddeletecustosup(int iddeletecustosup) {
        this.iddeletecustosup = iddeletecustosup;
    }

    public Context getctxdeletecustosup() {
        return ctx;
    }

    /**
     * Objects returned by listar or obterpeloid need this call before their instance methods reach
     * the database.
     */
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
