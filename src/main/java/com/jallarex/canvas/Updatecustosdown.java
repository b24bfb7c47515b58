/*
 * Stores and reads rows of the updatecustosdown table in the app-private SQLite database
 * canvas.db, each row mapped to one object. Every database method opens the database through the
 * held Context and issues the CREATE TABLE IF NOT EXISTS statement first. It then performs a
 * single insert, query, update or delete and closes the database. listar builds its objects with
 * the no-argument constructor, so they need setctx before inserir, alterar or excluir do anything.
 * A null Context makes those methods return at once and makes listar return null.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Updatecustosdown {

    /**
     * Context used to open the database; when null, inserir, alterar and excluir do nothing.
     */
    private Context ctx = null;

    private static final String dbname = "canvas.db";

    /**
     * Row key, filled by listar or setidupdatecustosdown and used by alterar and excluir to pick
     * the row; inserir leaves it unchanged.
     */
    private int idupdatecustosdown;
    private String postit;
    private int idprojeto;
    private int idservidor;
    private String tempo;
    private int idcustos;

    public Updatecustosdown() {
    }

    public Updatecustosdown(Context ctx) {
        this.ctx = ctx;
    }

    public void inserir() {
        if(ctx == null){
            return;
        }

        SQLiteDatabase bancodados = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);

        // The table is created here if absent, so this works even when no other code has created
        // it yet.
        String sql = CREATE_updatecustosdown;
        bancodados.execSQL(sql);

        ContentValues valores = new ContentValues();
        valores.put("postit", getpostit());
        valores.put("idprojeto", Integer.valueOf(getidprojeto()));
        valores.put("idservidor", Integer.valueOf(getidservidor()));
        // Naming tempo explicitly means a null value is written as NULL instead of taking the
        // timestamp default.
        valores.put("tempo", gettempo());
        valores.put("idcustos", Integer.valueOf(getidcustos()));

        // SQLite assigns the key since it is not supplied; the new row id returned by insert is
        // ignored.
        bancodados.insert("updatecustosdown", null, valores);

        bancodados.close();

    }

    public static Updatecustosdown[] listar(Context ctx){
        if (ctx == null){
            return null;
        }
        SQLiteDatabase bancodados = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE,
                null);
        String sql = CREATE_updatecustosdown;
        bancodados.execSQL(sql);

        // Indexes 0 to 5 in the loop depend on this column order.
        String colunas[] = {"idupdatecustosdown", "postit", "idprojeto", "idservidor", "tempo", "idcustos"};
        Cursor cursor = bancodados.query("updatecustosdown", colunas, null, null,
                null, null, null);
        int linhas = cursor.getCount();
        // No rows gives null instead of an empty array, which obterpeloid relies on.
        if(linhas == 0) {
            cursor.close();
            bancodados.close();
            return null;
        }

        Updatecustosdown updatecustosdownbd[] = new Updatecustosdown[linhas];

        cursor.moveToFirst();

        // One pass per counted row, with moveToNext after each row has been copied.
        for(int i=0; i < updatecustosdownbd.length; i++){

            int _idupdatecustosdown = cursor.getInt(0);
            String _postit = cursor.getString(1);
            int _idprojeto = cursor.getInt(2);
            int _idservidor = cursor.getInt(3);
            String _tempo = cursor.getString(4);
            int _idcustos = cursor.getInt(5);


            // Built without a Context, so setctx is required before saving or deleting this
            // object.
            updatecustosdownbd[i] = new Updatecustosdown();
            updatecustosdownbd[i].setidupdatecustosdown(_idupdatecustosdown);
            updatecustosdownbd[i].setpostit(_postit);
            updatecustosdownbd[i].setidprojeto(_idprojeto);
            updatecustosdownbd[i].setidservidor(_idservidor);
            updatecustosdownbd[i].settempo(_tempo);
            updatecustosdownbd[i].setidcustos(_idcustos);

            cursor.moveToNext();
        }
        cursor.close();
        bancodados.close();
        return updatecustosdownbd;
    }

    /**
     * Linear search over the full listing; because the key is unique, at most one element matches.
     * Example: ids 2, 4 and 8, looking for 8, give posicao 2.
     */
    public static Updatecustosdown obterpeloid(long _idupdatecustosdown, Context ctx){
        Updatecustosdown objeto[] = listar(ctx);
        if(objeto == null)
            return null;
        int posicao = -1;
        for(int cont=0; cont<objeto.length;cont++){
            if(objeto[cont].getidupdatecustosdown()==_idupdatecustosdown){
                posicao = cont;
            }
        }
        // Returns null when the id is absent, as it also does when listar returns null.
        if(posicao == -1)
            return null;
        return objeto[posicao];
    }

    public void alterar(){

        if(ctx == null){
            return;
        }

        SQLiteDatabase bancodados = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);

        String sql = CREATE_updatecustosdown;
        bancodados.execSQL(sql);

        // Only postit and tempo go through placeholders; the integers are concatenated as quoted
        // text and stored as integers through the column's integer affinity. Example: idcustos 15
        // and id 6 give "idcustos='15' where idupdatecustosdown=6".
        sql = "update updatecustosdown set postit=?, idprojeto='" + getidprojeto()
                + "', idservidor='" + getidservidor() + "', tempo=?, idcustos='" + getidcustos()
                + "' where idupdatecustosdown=" + getidupdatecustosdown();
        // Arguments fill the two ? marks in order: postit, then tempo.
        bancodados.execSQL(sql, new Object[]{getpostit(), gettempo()});
        bancodados.close();
    }

    public void excluir(){

        if(ctx == null){
            return;
        }

        SQLiteDatabase bancodados= ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);

        String sql = CREATE_updatecustosdown;
        bancodados.execSQL(sql);

        // For id 6 the WHERE clause is "idupdatecustosdown=6"; a missing row simply deletes
        // nothing.
        String newid = "" + getidupdatecustosdown();
        bancodados.delete("updatecustosdown", "idupdatecustosdown=" + newid, null);
        bancodados.close();
    }

    public int getidupdatecustosdown(){return idupdatecustosdown;}

    public void setidupdatecustosdown(int _idupdatecustosdown){idupdatecustosdown = _idupdatecustosdown;}

    public Context getctxupdatecustosdown(){return ctx;}

    public void setctx(Context _ctx){ctx = _ctx;}

    public String getpostit(){return postit;}

    public void setpostit(String _postit){postit = _postit;}

    public int getidprojeto(){return idprojeto;}

    public void setidprojeto(int _idprojeto){idprojeto = _idprojeto;}

    public int getidservidor(){return idservidor;}

    public void setidservidor(int _idservidor){idservidor = _idservidor;}

    public String gettempo(){return tempo;}

    public void settempo(String _tempo){tempo = _tempo;}

    public int getidcustos(){return idcustos;}

    public void setidcustos(int _idcustos){idcustos = _idcustos;}

    /**
     * idservidor defaults to 0 and tempo to the current time only for inserts that leave those
     * columns out.
     */
    public static final String CREATE_updatecustosdown = "CREATE TABLE if not exists updatecustosdown(" +
            "idupdatecustosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "postit varchar(64), " +
            "idprojeto integer REFERENCES projeto (idprojeto), " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, " +
            "idcustos integer REFERENCES custos (idcustos))";

}
