package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Deletebeneficiosup {
	private Context ctx = null;
	
	private static final String dbname = "canvas.db";
	/**
	 * Column defaults apply only to inserts that omit idservidor or tempo.
	 */
	public static final String CREATE_deletebeneficiosup = "CREATE TABLE if not exists deletebeneficiosup("
			+ "iddeletebeneficiosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
			+ "idservidor integer default 0, "
			+ "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";
	
	private int iddeletebeneficiosup;
	private int idservidor;
	private String tempo;

	public Deletebeneficiosup() {
	}
	public Deletebeneficiosup(Context ctx){this.ctx = ctx;}
	/**
	 * A null tempo is written as NULL, not the current time, and the key insert generates is not
	 * stored back in this object.
	 */
	public void inserir() {
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
					Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_deletebeneficiosup);
			ContentValues valores = new ContentValues();
			valores.put("idservidor", getidservidor());
			valores.put("tempo", gettempo());
			db.insert("deletebeneficiosup", null, valores);
			db.close();
		}
	}
	/**
	 * Gives null both for a null ctx and for an empty table, never a zero-length array.
	 */
	public static Deletebeneficiosup[] listar(Context ctx) {
		if (ctx == null)
			return null;
		Deletebeneficiosup[] deletebeneficiosupbd;
		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
				Context.MODE_PRIVATE, null);
		db.execSQL(CREATE_deletebeneficiosup);
		String[] campos = { "iddeletebeneficiosup", "idservidor", "tempo"  };
		Cursor c = db.query("deletebeneficiosup", campos, null, null, null,
				null, null);
		int n = c.getCount();
		if (n == 0) {
			c.close();
			db.close();
			return null;
		}
		deletebeneficiosupbd = new Deletebeneficiosup[n];
		c.moveToFirst();
		// Objects built here have no ctx, so their alterar and excluir do nothing until setctx is
		// called.
		for (int i = 0; i < deletebeneficiosupbd.length; i++) {
			int iddeletebeneficiosup = c.getInt(0);
			int idservidor = c.getInt(1);
			String tempo = c.getString(2);

			deletebeneficiosupbd[i] = new Deletebeneficiosup();
			deletebeneficiosupbd[i].setiddeletebeneficiosup(iddeletebeneficiosup);
			deletebeneficiosupbd[i].setidservidor(idservidor);
			deletebeneficiosupbd[i].settempo(tempo);
			c.moveToNext();
		}
		c.close();
		db.close();
		return deletebeneficiosupbd;
	}
	/**
	 * Scans the full list from listar; since the key is the primary key at most one row matches,
	 * else null.
	 */
	public static Deletebeneficiosup obterpeloid(long id, Context ctx) {
		Deletebeneficiosup[] objeto = listar(ctx);
		if (objeto == null) {
			return null;
		}
		int posicao = -1;
		for (int i = 0; i < objeto.length; i++) {
			if (objeto[i].getiddeletebeneficiosup() == id)
				posicao = i;
		}
		if (posicao == -1){
			return null;
		}
		return objeto[posicao];
	}
	/**
	 * Rewrites the row with this object's key; key 0, the field default, matches no AUTOINCREMENT
	 * row, so nothing changes.
	 */
	public void alterar() {
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
					Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_deletebeneficiosup);
			String sql = "update deletebeneficiosup set idservidor=?, tempo=?"
					+ " where iddeletebeneficiosup=?";
			db.execSQL(sql, new Object[] { getidservidor(), gettempo(),
					getiddeletebeneficiosup() });
			db.close();
		}
	}
	/**
	 * Deleting a key that no row has changes nothing.
	 */
	public void excluir() {
		if (ctx == null) {
			return;
		}
		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
				Context.MODE_PRIVATE, null);
		db.execSQL(CREATE_deletebeneficiosup);
		String newid = getiddeletebeneficiosup() + "";
		db.delete("deletebeneficiosup",
				"iddeletebeneficiosup=" + newid, null);
		db.close();

	}

	public int getiddeletebeneficiosup() {
		return iddeletebeneficiosup;
	}

	public void setiddeletebeneficiosup(int iddeletebeneficiosup) {
		this.iddeletebeneficiosup = iddeletebeneficiosup;
	}

	public Context getctxdeletebeneficiosup() {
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
