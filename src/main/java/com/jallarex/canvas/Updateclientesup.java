/*
 * Stores and reads rows of the updateclientesup table in the app-private SQLite database
 * canvas.db, with one object per row. Each database method opens the database through the stored
 * Context and runs the CREATE TABLE IF NOT EXISTS statement first. It then does one insert, query,
 * update or delete and closes the database again. Objects returned by listar are built without a
 * Context, so setctx must be called on them before inserir, alterar or excluir will touch the
 * database. With a null Context those methods return silently and listar returns null.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Updateclientesup {

    /**
     * Context used to open the database; while it is null every instance database method is a
     * no-op.
     */
    private Context ctx = null;

    private static final String dbname = "canvas.db";

    /**
     * Primary key of the row. inserir never writes it, so it is only set by listar or by
     * setidupdateclientesup, and alterar and excluir use it to find their row.
     */
    private int idupdateclientesup;
    private String postit;
    private int idprojeto;
    private int idservidor;
    private String tempo;
    private int idclientes;

    public Updateclientesup() {

    }

    public Updateclientesup(Context ctx) {
        this.ctx = ctx;
    }

    public void inserir() {
        if (ctx == null) {
            return;
        }

        // Creates canvas.db on first use; MODE_PRIVATE keeps the file inside this app's storage.
        SQLiteDatabase bancodados = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);

        // Running the table creation before each operation lets a fresh install work with no
        // separate setup step; IF NOT EXISTS makes the repeat harmless.
        String sql = CREATE_updateclientesup;
        bancodados.execSQL(sql);

        ContentValues valores = new ContentValues();
        valores.put("postit", getpostit());
        valores.put("idprojeto", Integer.valueOf(getidprojeto()));
        valores.put("idservidor", Integer.valueOf(getidservidor()));
        // Because the column is named explicitly, a null tempo is stored as NULL rather than
        // receiving the CURRENT_TIMESTAMP default.
        valores.put("tempo", gettempo());
        valores.put("idclientes", Integer.valueOf(getidclientes()));

        // The key column is left out so SQLite assigns the next id; the row id that insert returns
        // is discarded, so this object's idupdateclientesup is not updated.
        bancodados.insert("updateclientesup", null, valores);

        bancodados.close();
    }

    public static Updateclientesup[] listar(Context ctx) {
        if (ctx == null) {
            return null;
        }
        SQLiteDatabase bancodados = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
        String sql = CREATE_updateclientesup;
        bancodados.execSQL(sql);

        // The order of these names fixes the cursor indexes 0 to 5 read in the loop below.
        String colunas[] = {"idupdateclientesup", "postit", "idprojeto", "idservidor", "tempo", "idclientes"};
        Cursor cursor = bancodados.query("updateclientesup", colunas, null, null, null, null, null);
        int linhas = cursor.getCount();
        // An empty table gives null, not a zero-length array, so callers must check for null.
        if (linhas == 0) {
            cursor.close();
            bancodados.close();
            return null;
        }

        Updateclientesup updateclientesupbd[] = new Updateclientesup[linhas];

        cursor.moveToFirst();


        // The array is sized from getCount, so the loop reads each row once, moving the cursor
        // forward after each read.
        for (int i = 0; i < updateclientesupbd.length; i++) {
            int _idupdateclientesup = cursor.getInt(0);
            String _postit = cursor.getString(1);
            int _idprojeto = cursor.getInt(2);
            int _idservidor = cursor.getInt(3);
            String _tempo = cursor.getString(4);
            int _idclientes = cursor.getInt(5);

            updateclientesupbd[i] = new Updateclientesup();
            updateclientesupbd[i].setidupdateclientesup(_idupdateclientesup);
            updateclientesupbd[i].setpostit(_postit);
            updateclientesupbd[i].setidprojeto(_idprojeto);
            updateclientesupbd[i].setidservidor(_idservidor);
            updateclientesupbd[i].settempo(_tempo);
            updateclientesupbd[i].setidclientes(_idclientes);

            cursor.moveToNext();
        }
        cursor.close();
        bancodados.close();
        return updateclientesupbd;

    }


    /**
     * Loads every row through listar and scans them in order; the long argument is compared with
     * the int id by widening. Example: rows with ids 3, 5 and 9, asked for 5, leave posicao at 1
     * and return the second object.
     */
    public static Updateclientesup obterpeloid(long _idupdateclientesup, Context ctx) {
        Updateclientesup objeto[] = listar(ctx);
        if (objeto == null) return null;
        int posicao = -1;
        for (int cont = 0; cont < objeto.length; cont++) {
            if (objeto[cont].getidupdateclientesup() == _idupdateclientesup) {
                posicao = cont;
            }
        }
        // No match returns null, the same result as a null Context or an empty table.
        if (posicao == -1) return null;
        return objeto[posicao];
    }

    public void alterar() {
        if (ctx == null) {
            return;
        }

        SQLiteDatabase bancodados = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);

        String sql = CREATE_updateclientesup;
        bancodados.execSQL(sql);

        // postit and tempo are bound as parameters, while the integer fields are pasted into the
        // text in quotes. Example: idprojeto 7, idservidor 0, idclientes 12 and id 3 give
        // "idprojeto='7', idservidor='0', tempo=?, idclientes='12' where idupdateclientesup=3".
        sql = "update updateclientesup set postit=?, idprojeto='" + getidprojeto()
                + "', idservidor='" + getidservidor() + "', tempo=?, idclientes='"
                + getidclientes() + "' where idupdateclientesup=" + getidupdateclientesup();
        // The array order must match the placeholders: postit fills the first ?, tempo the second.
        bancodados.execSQL(sql, new Object[]{getpostit(), gettempo()});

        bancodados.close();
    }

    public void excluir() {
        if (ctx == null) {
            return;
        }

        SQLiteDatabase bancodados = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);

        String sql = CREATE_updateclientesup;
        bancodados.execSQL(sql);

        // The id becomes the WHERE text; for id 3 this deletes the row matching
        // "idupdateclientesup=3", and no error is raised if no row matches.
        String newid = "" + getidupdateclientesup();
        bancodados.delete("updateclientesup", "idupdateclientesup=" + newid, null);

        bancodados.close();
    }

    public int getidupdateclientesup() {
        return idupdateclientesup;
    }

    public void setidupdateclientesup(int _idupdateclientesup) {
        idupdateclientesup = _idupdateclientesup;
    }

    public Context getctxupdateclientesup() {
        return ctx;
    }

    public void setctx(Context _ctx) {
        ctx = _ctx;
    }

    public String getpostit() {
        return postit;
    }

    public void setpostit(String _postit) {
        postit = _postit;
    }

    public int getidprojeto() {
        return idprojeto;
    }

    public void setidprojeto(int _idprojeto) {
        idprojeto = _idprojeto;
    }

    public int getidservidor() {
        return idservidor;
    }

    public void setidservidor(int _idservidor) {
        idservidor = _idservidor;
    }

    public String gettempo() {
        return tempo;
    }

    public void settempo(String _tempo) {
        tempo = _tempo;
    }

    public int getidclientes() {
        return idclientes;
    }

    public void setidclientes(int _idclientes) {
        idclientes = _idclientes;
    }

    /**
     * The defaults for idservidor and tempo apply only when an insert omits those columns, which
     * inserir never does.
     */
    public static final String CREATE_updateclientesup = "CREATE TABLE if not exists updateclientesup(" +
            "idupdateclientesup integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "postit varchar(64), " +
            "idprojeto integer REFERENCES projeto (idprojeto), " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, " +
            "idclientes integer REFERENCES clientes (idclientes))";


}
