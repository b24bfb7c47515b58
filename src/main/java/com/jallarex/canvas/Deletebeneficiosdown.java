package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Deletebeneficiosdown {
	private Context ctx = null;

	private static final String dbname = "canvas.db";
	/**
	 * idservidor falls back to 0 and tempo to the current time only for inserts that leave those
	 * columns out.
	 */
	public static final String CREATE_deletebeneficiosdown = "CREATE TABLE if not exists deletebeneficiosdown("
			+ "iddeletebeneficiosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
			+ "idservidor integer default 0, "
			+ "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";
	
	private int iddeletebeneficiosdown;
	private int idservidor;
	private String tempo;

	public Deletebeneficiosdown() {
	}
	public Deletebeneficiosdown(Context ctx){this.ctx = ctx;}
	/**
	 * A null tempo is stored as NULL rather than the column default, and the new key that insert
	 * returns is not kept in this object.
	 */
	public void inserir() {
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
					Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_deletebeneficiosdown);
			ContentValues valores = new ContentValues();
			valores.put("idservidor", getidservidor());
			valores.put("tempo", gettempo());
			db.insert("deletebeneficiosdown", null, valores);
			db.close();
		}
	}
	/**
	 * Returns null when ctx is null or the table is empty, never a zero-length array.
	 */
	public static Deletebeneficiosdown[] listar(Context ctx) {
		if (ctx == null)
			return null;
		Deletebeneficiosdown[] deletebeneficiosdownbd;
		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
				Context.MODE_PRIVATE, null);
		db.execSQL(CREATE_deletebeneficiosdown);
		String[] campos = { "iddeletebeneficiosdown", "idservidor", "tempo"  };
		Cursor c = db.query("deletebeneficiosdown", campos, null, null, null,
				null, null);
		int n = c.getCount();
		if (n == 0) {
			c.close();
			db.close();
			return null;
		}
		deletebeneficiosdownbd = new Deletebeneficiosdown[n];
		c.moveToFirst();
		// Each row becomes an object from the no-argument constructor, so its ctx is null and
		// alterar or excluir on it do nothing until setctx is called.
		for (int i = 0; i < deletebeneficiosdownbd.length; i++) {
			int iddeletebeneficiosdown = c.getInt(0);
			int idservidor = c.getInt(1);
			String tempo = c.getString(2);

			deletebeneficiosdownbd[i] = new Deletebeneficiosdown();
			deletebeneficiosdownbd[i]
					.setiddeletebeneficiosdown(iddeletebeneficiosdown);
			deletebeneficiosdownbd[i].setidservidor(idservidor);
			deletebeneficiosdownbd[i].settempo(tempo);
			c.moveToNext();
		}
		c.close();
		db.close();
		return deletebeneficiosdownbd;
	}
	/**
	 * Loads the whole table and scans it; the key is the primary key, so at most one row matches,
	 * otherwise null.
	 */
	public static Deletebeneficiosdown obterpeloid(long id, Context ctx) {
		Deletebeneficiosdown[] objeto = listar(ctx);
		if (objeto == null) {
			return null;
		}
		int posicao = -1;
		for (int i = 0; i < objeto.length; i++) {
			if (objeto[i].getiddeletebeneficiosdown() == id)
				posicao = i;
		}
		if (posicao == -1){
			return null;
		}
		return objeto[posicao];
	}
	/**
	 * Updates the row whose key equals this object's key; the field default of 0 matches no
	 * AUTOINCREMENT row, so nothing changes then.
	 */
	public void alterar() {
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
					Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_deletebeneficiosdown);
			String sql = "update deletebeneficiosdown set idservidor=?, tempo=?"
					+ " where iddeletebeneficiosdown=?";
			db.execSQL(sql, new Object[] { getidservidor(), gettempo(),
					getiddeletebeneficiosdown() });
			db.close();
		}
	}
	/**
	 * A key that no row has deletes nothing.
	 */
	public void excluir() {
		if (ctx == null) {
			return;
		}
		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
				Context.MODE_PRIVATE, null);
		db.execSQL(CREATE_deletebeneficiosdown);
		String newid = getiddeletebeneficiosdown() + "";
		db.delete("deletebeneficiosdown",
				"iddeletebeneficiosdown=" + newid, null);
		db.close();

	}

	public int getiddeletebeneficiosdown() {
		return iddeletebeneficiosdown;
	}

	public void setiddeletebeneficiosdown(int iddeletebeneficiosdown) {
		this.iddeletebeneficiosdown = iddeletebeneficiosdown;
	}

	public Context getctxdeletebeneficiosdown() {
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
