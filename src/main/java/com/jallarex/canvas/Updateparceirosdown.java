/*
 * Maps rows of the updateparceirosdown table in the app-private SQLite database canvas.db to plain
 * objects and back. Each instance holds one row's columns, and inserir, alterar and excluir write
 * that row through the Context given to the constructor or setctx; they do nothing while it is
 * null. The static listar reads the whole table into an array, and obterpeloid searches that array
 * by key. Each method opens the database, runs CREATE_updateparceirosdown so the table exists
 * before any other statement, and closes the database before it returns.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Updateparceirosdown {
	/**
	 * idservidor falls back to 0 and tempo to the current timestamp only when an insert leaves
	 * those columns out; idprojeto and idparceiros reference the projeto and parceiros tables.
	 */
	public static final String CREATE_updateparceirosdown = "CREATE TABLE if not exists updateparceirosdown(idupdateparceirosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idparceiros integer REFERENCES parceiros (idparceiros))";

	private static final String dbname = "canvas.db";
	/**
	 * Primary key, filled by listar and used by alterar and excluir to pick the row; inserir does
	 * not send it, so SQLite AUTOINCREMENT chooses it.
	 */
	private int idupdateparceirosdown;
	private String postit;
	private int idprojeto;
	private int idservidor;
	private String tempo;
	private int idparceiros;

	/**
	 * Stays null on objects built by listar, so those need setctx before any write.
	 */
	private Context ctx = null;

	public Updateparceirosdown() {
	}

	public Updateparceirosdown(Context ctx) {
		this.ctx = ctx;
	}

	public void inserir() {
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
					Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_updateparceirosdown);

			ContentValues valores = new ContentValues();
			// Every column but the key is named, so a null postit or tempo is stored as NULL
			// rather than the column default, and unset int fields go in as 0.
			valores.put("postit", getpostit());
			valores.put("idprojeto", getidprojeto());
			valores.put("idservidor", getidservidor());
			valores.put("tempo", gettempo());
			valores.put("idparceiros", getidparceiros());

			// The row id returned by insert is not kept, so this object's idupdateparceirosdown is
			// unchanged afterwards.
			db.insert("updateparceirosdown", null, valores);

			db.close();
		}
	}

	/**
	 * Returns null, not an empty array, both when ctx is null and when the table has no rows.
	 */
	public static Updateparceirosdown[] listar(Context ctx) {
		Updateparceirosdown updateparceirosdownbd[];
		if (ctx == null)
			updateparceirosdownbd = null;
		else {

			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
					Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_updateparceirosdown);

			// This order fixes the cursor indexes 0 to 5 read in the loop below.
			String[] campos = { "idupdateparceirosdown", "postit", "idprojeto",
					"idservidor", "tempo", "idparceiros" };
			
			Cursor c = db.query("updateparceirosdown", campos, null, null, null,
					null, null);

			int n = c.getCount();
			if (n == 0) {
				updateparceirosdownbd = null;
				c.close();
				db.close();
			} else {
				updateparceirosdownbd = new Updateparceirosdown[n];
				// A new cursor sits before the first row, so this move is needed before the first
				// read; each pass then reads one row and advances, n passes in all.
				c.moveToFirst();
				for (int i = 0; i < updateparceirosdownbd.length; i++) {
					int idupdateparceirosdown = c.getInt(0);
					String postit = c.getString(1);
					int idprojeto = c.getInt(2);
					int idservidor = c.getInt(3);
					String tempo = c.getString(4);
					int idparceiros = c.getInt(5);

					updateparceirosdownbd[i] = new Updateparceirosdown();
					updateparceirosdownbd[i]
							.setidupdateparceirosdown(idupdateparceirosdown);
					updateparceirosdownbd[i].setpostit(postit);
					updateparceirosdownbd[i].setidprojeto(idprojeto);
					updateparceirosdownbd[i].setidservidor(idservidor);
					updateparceirosdownbd[i].settempo(tempo);
					updateparceirosdownbd[i].setidparceiros(idparceiros);
					c.moveToNext();
				}
				c.close();
				db.close();
			}
		}
		return updateparceirosdownbd;
	}

	/**
	 * Loads the whole table through listar and scans every element, keeping the last match;
	 * returns null when nothing matches or listar gave null.
	 */
	public static Updateparceirosdown obterpeloid(long id, Context ctx) {
		Updateparceirosdown objeto[] = listar(ctx);
		// listar returns null for an empty table or a missing context
		if (objeto == null)
			return null;
		int posicao = -1;

		for (int i = 0; i < objeto.length; i++)
			if (objeto[i].getidupdateparceirosdown() == id)
				posicao = i;

		return (posicao == -1 ? null : objeto[posicao]);
	}

	public void alterar() {
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
					Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_updateparceirosdown);

			// Only the key is concatenated into the text; the other five values bind to the
			// placeholders in the order of the array below, so both lists must change together.
			String sql = "update updateparceirosdown set postit=?, idprojeto=?, idservidor=?, tempo=?, idparceiros=?"
					+ " where idupdateparceirosdown=" + getidupdateparceirosdown();

			db.execSQL(sql, new Object[] { getpostit(), getidprojeto(),
					getidservidor(), gettempo(), getidparceiros() });
			db.close();
		}
	}

	public void excluir() {
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
					Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_updateparceirosdown);

			// The key is unique, so at most one row goes; an id never set is 0, which
			// AUTOINCREMENT does not assign, so then nothing is deleted.
			String newid = "" + getidupdateparceirosdown();
			db.delete("updateparceirosdown", "idupdateparceirosdown=" + newid, null);
					

			db.close();
		}
	}

	public int getidupdateparceirosdown() {
		return idupdateparceirosdown;
	}

	public void setidupdateparceirosdown(int idupdateparceirosdown) {
		this.idupdateparceirosdown = idupdateparceirosdown;
	}

	public Context getctxupdateparceirosdown() {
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

	public int getidparceiros() {
		return idparceiros;
	}

	public void setidparceiros(int idparceiros) {
		this.idparceiros = idparceiros;
	}

}
