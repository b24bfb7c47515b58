/*
 * Stores and reads rows of the updatecustosup table in the app-private SQLite database canvas.db,
 * one object per row. Each database method opens the database with the stored Context and runs the
 * CREATE TABLE IF NOT EXISTS statement before its single insert, query, update or delete, then
 * closes the database. Objects from listar have no Context, so setctx must be called on them
 * before inserir, alterar or excluir take effect. With a null Context the instance methods return
 * without doing anything and listar returns null.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Updatecustosup {

    /**
     * Context used to open the database; null turns every instance database method into a no-op.
     */
    private Context ctx = null;

    private static final String dbname = "canvas.db";

    /**
     * Row key used by alterar and excluir; it is set by listar or setidupdatecustosup, never by
     * inserir.
     */
    private int idupdatecustosup;
    private String postit;
    private int idprojeto;
    private int idservidor;
    private String tempo;
    private int idcustos;

    public Updatecustosup() {

    }

    public Updatecustosup(Context ctx) {
        this.ctx = ctx;
    }

    public void inserir() {
        if (ctx == null) {
            return;
        }

        // MODE_PRIVATE keeps canvas.db in the app's own storage and creates it if it does not
        // exist.
        SQLiteDatabase bancodados = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);

        // Creating the table on each call means no separate setup step is needed; IF NOT EXISTS
        // skips the creation when the table is already present.
        String sql = CREATE_updatecustosup;
        bancodados.execSQL(sql);

        ContentValues valores = new ContentValues();
        valores.put("postit", getpostit());
        valores.put("idprojeto", Integer.valueOf(getidprojeto()));
        valores.put("idservidor", Integer.valueOf(getidservidor()));
        // A null tempo is inserted as NULL because the column is listed, so the CURRENT_TIMESTAMP
        // default does not apply.
        valores.put("tempo", gettempo());
        valores.put("idcustos", Integer.valueOf(getidcustos()));

        // The id column is omitted so SQLite assigns it; insert's return value, the new row id or
        // -1 on failure, is discarded.
        bancodados.insert("updatecustosup", null, valores);

        bancodados.close();
    }

    public static Updatecustosup[] listar(Context ctx) {
        if (ctx == null) {
            return null;
        }
        SQLiteDatabase bancodados = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
        String sql = CREATE_updatecustosup;
        bancodados.execSQL(sql);

        // The cursor reads below use indexes 0 to 5 in exactly this column order.
        String colunas[] = {"idupdatecustosup", "postit", "idprojeto", "idservidor", "tempo", "idcustos"};
        Cursor cursor = bancodados.query("updatecustosup", colunas, null, null, null, null, null);
        int linhas = cursor.getCount();
        // An empty table produces null rather than an empty array.
        if (linhas == 0) {
            cursor.close();
            bancodados.close();
            return null;
        }

        Updatecustosup updatecustosupbd[] = new Updatecustosup[linhas];

        cursor.moveToFirst();


        // The loop runs getCount times, copying the current row and then advancing the cursor.
        for (int i = 0; i < updatecustosupbd.length; i++) {
            int _idupdatecustosup = cursor.getInt(0);
            String _postit = cursor.getString(1);
            int _idprojeto = cursor.getInt(2);
            int _idservidor = cursor.getInt(3);
            String _tempo = cursor.getString(4);
            int _idcustos = cursor.getInt(5);

            updatecustosupbd[i] = new Updatecustosup();
            updatecustosupbd[i].setidupdatecustosup(_idupdatecustosup);
            updatecustosupbd[i].setpostit(_postit);
            updatecustosupbd[i].setidprojeto(_idprojeto);
            updatecustosupbd[i].setidservidor(_idservidor);
            updatecustosupbd[i].settempo(_tempo);
            updatecustosupbd[i].setidcustos(_idcustos);

            cursor.moveToNext();
        }
        cursor.close();
        bancodados.close();
        return updatecustosupbd;

    }


    /**
     * Fetches all rows through listar and compares each id with the long argument. Example: ids 1,
     * 4 and 7, looking for 4, set posicao to 1 and return the second object.
     */
    public static Updatecustosup obterpeloid(long _idupdatecustosup, Context ctx) {
        Updatecustosup objeto[] = listar(ctx);
        if (objeto == null) return null;
        int posicao = -1;
        for (int cont = 0; cont < objeto.length; cont++) {
            if (objeto[cont].getidupdatecustosup() == _idupdatecustosup) {
                posicao = cont;
            }
        }
        // A null return covers an absent id, an empty table and a null Context alike.
        if (posicao == -1) return null;
        return objeto[posicao];
    }

    public void alterar() {
        if (ctx == null) {
            return;
        }

        SQLiteDatabase bancodados = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);

        String sql = CREATE_updatecustosup;
        bancodados.execSQL(sql);

        // postit and tempo are placeholders; idprojeto, idservidor and idcustos are written into
        // the text as quoted numbers. Example: idservidor 2 and id 10 give "idservidor='2'" and
        // "where idupdatecustosup=10".
        sql = "update updatecustosup set postit=?, idprojeto='" + getidprojeto()
                + "', idservidor='" + getidservidor() + "', tempo=?, idcustos='" + getidcustos()
                + "' where idupdatecustosup=" + getidupdatecustosup();
        // Values bind in order to the two ? marks, postit first and tempo second.
        bancodados.execSQL(sql, new Object[]{getpostit(), gettempo()});

        bancodados.close();
    }

    public void excluir() {
        if (ctx == null) {
            return;
        }

        SQLiteDatabase bancodados = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);

        String sql = CREATE_updatecustosup;
        bancodados.execSQL(sql);

        // For id 10 the WHERE clause becomes "idupdatecustosup=10"; if nothing matches, delete
        // removes no rows.
        String newid = "" + getidupdatecustosup();
        bancodados.delete("updatecustosup", "idupdatecustosup=" + newid, null);

        bancodados.close();
    }

    public int getidupdatecustosup() {
        return idupdatecustosup;
    }

    public void setidupdatecustosup(int _idupdatecustosup) {
        idupdatecustosup = _idupdatecustosup;
    }

    public Context getctxupdatecustosup() {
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

    public int getidcustos() {
        return idcustos;
    }

    public void setidcustos(int _idcustos) {
        idcustos = _idcustos;
    }

    /**
     * The CURRENT_TIMESTAMP and 0 defaults are used only by inserts that omit tempo or idservidor,
     * and inserir always supplies both.
     */
    public static final String CREATE_updatecustosup = "CREATE TABLE if not exists updatecustosup(" +
            "idupdatecustosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "postit varchar(64), " +
            "idprojeto integer REFERENCES projeto (idprojeto), " +
            "idservidor integer default 0, " +
            "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, " +
            "idcustos integer REFERENCES custos (idcustos))";


}
