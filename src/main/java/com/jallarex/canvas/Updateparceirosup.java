/*
 * Maps rows of the updateparceirosup table in canvas.db to objects with the same columns as its
 * down counterpart: a postit text, project, server and partner ids and a timestamp. An instance
 * carries one row and writes it with inserir, alterar or excluir through its Context, skipping the
 * write when the Context is null. The static listar builds an array of every row and obterpeloid
 * picks one by key from that array. Each call creates the table if needed, runs one statement and
 * closes the database.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Updateparceirosup {
	/**
	 * The DEFAULT clauses take effect only for columns an insert omits; the REFERENCES clauses
	 * point at the projeto and parceiros tables.
	 */
	public static final String CREATE_updateparceirosup = "CREATE TABLE if not exists updateparceirosup(idupdateparceirosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idparceiros integer REFERENCES parceiros (idparceiros))";

	private static final String dbname = "canvas.db";
	/**
	 * Key assigned by SQLite on insert and read back only by listar; alterar and excluir use it in
	 * their WHERE clause.
	 */
	private int idupdateparceirosup;
	private String postit;
	private int idprojeto;
	private int idservidor;
	private String tempo;
	private int idparceiros;

	/**
	 * Null after the no-argument constructor, which listar uses, so fetched objects need setctx
	 * before writing.
	 */
	private Context ctx = null;

	public Updateparceirosup() {
	}

	public Updateparceirosup(Context ctx) {
		this.ctx = ctx;
	}

	public void inserir() {
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
					Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_updateparceirosup);

			ContentValues valores = new ContentValues();
			// tempo is always named here, so a null value is stored as NULL and the
			// CURRENT_TIMESTAMP default does not apply.
			valores.put("postit", getpostit());
			valores.put("idprojeto", getidprojeto());
			valores.put("idservidor", getidservidor());
			valores.put("tempo", gettempo());
			valores.put("idparceiros", getidparceiros());

			// The generated key is not copied back, so alterar or excluir on this same object
			// still uses its earlier key.
			db.insert("updateparceirosup", null, valores);

			db.close();
		}
	}

	/**
	 * Gives null for a null ctx and for an empty table alike; otherwise an array with one element
	 * per row, in the order the query returns them.
	 */
	public static Updateparceirosup[] listar(Context ctx) {
		Updateparceirosup updateparceirosupbd[];
		if (ctx == null)
			updateparceirosupbd = null;
		else {

			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
					Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_updateparceirosup);

			// Indexes 0 to 5 in the loop follow this array.
			String[] campos = { "idupdateparceirosup", "postit", "idprojeto",
					"idservidor", "tempo", "idparceiros" };
			Cursor c = db
					.query("updateparceirosup", campos, null, null, null, null, null);

			int n = c.getCount();
			if (n == 0) {
				updateparceirosupbd = null;
				c.close();
				db.close();
			} else {
				updateparceirosupbd = new Updateparceirosup[n];
				// Positions on the first row before the loop; moveToNext at the end of each pass
				// steps through the n rows.
				c.moveToFirst();
				for (int i = 0; i < updateparceirosupbd.length; i++) {
					int idupdateparceirosup = c.getInt(0);
					String postit = c.getString(1);
					int idprojeto = c.getInt(2);
					int idservidor = c.getInt(3);
					String tempo = c.getString(4);
					int idparceiros = c.getInt(5);

					updateparceirosupbd[i] = new Updateparceirosup();
					updateparceirosupbd[i]
							.setidupdateparceirosup(idupdateparceirosup);
					updateparceirosupbd[i].setpostit(postit);
					updateparceirosupbd[i].setidprojeto(idprojeto);
					updateparceirosupbd[i].setidservidor(idservidor);
					updateparceirosupbd[i].settempo(tempo);
					updateparceirosupbd[i].setidparceiros(idparceiros);
					c.moveToNext();
				}
				c.close();
				db.close();
			}
		}
		return updateparceirosupbd;
	}

	/**
	 * Scans the full list from listar, so the cost grows with table size; the long id is compared
	 * with the int key after widening, and null comes back when no element matches.
	 */
	public static Updateparceirosup obterpeloid(long id, Context ctx) {
		Updateparceirosup objeto[] = listar(ctx);
		// listar returns null for an empty table or a missing context
		if (objeto == null)
			return null;
		int posicao = -1;

		for (int i = 0; i < objeto.length; i++)
			if (objeto[i].getidupdateparceirosup() == id)
				posicao = i;

		return (posicao == -1 ? null : objeto[posicao]);
	}

	public void alterar() {
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
					Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_updateparceirosup);

			// The five placeholders receive postit, idprojeto, idservidor, tempo and idparceiros
			// in that order; only the key is joined into the text.
			String sql = "update updateparceirosup set postit=?, idprojeto=?, idservidor=?, tempo=?, idparceiros=?"
					+ " where idupdateparceirosup=" + getidupdateparceirosup();

			db.execSQL(sql, new Object[] { getpostit(), getidprojeto(),
					getidservidor(), gettempo(), getidparceiros() });
			db.close();
		}
	}

	public void excluir() {
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
					Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_updateparceirosup);

			// A key of 0 matches no AUTOINCREMENT row, so excluir on an object whose key was never
			// set removes nothing.
			String newid = "" + getidupdateparceirosup();
			db.delete("updateparceirosup", "idupdateparceirosup=" + newid, null);

			db.close();
		}
	}

	public int getidupdateparceirosup() {
		return idupdateparceirosup;
	}

	public void setidupdateparceirosup(int idupdateparceirosup) {
		this.idupdateparceirosup = idupdateparceirosup;
	}

	public Context getctxupdateparceirosup() {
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
