package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Deleteatividadesdown {
	private Context ctx = null;

	private static final String dbname = "canvas.db";
	/**
	 * idservidor falls back to 0 and tempo to the current time only for inserts that leave those
	 * columns out.
	 */
	public static final String CREATE_deleteatividadesdown = "CREATE TABLE if not exists deleteatividadesdown("
			+ "iddeleteatividadesdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
			+ "idservidor integer default 0, "
			+ "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";
	
	private int iddeleteatividadesdown;
	private int idservidor;
	private String tempo;

	public Deleteatividadesdown() {
	}
	public Deleteatividadesdown(Context ctx){this.ctx = ctx;}
	/**
	 * A null tempo is stored as NULL rather than the column default, and the new key that insert
	 * returns is not kept in this object.
	 */
	public void inserir() {
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
					Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_deleteatividadesdown);
			ContentValues valores = new ContentValues();
			valores.put("idservidor", getidservidor());
			valores.put("tempo", gettempo());
			db.insert("deleteatividadesdown", null, valores);
			db.close();
		}
	}
	/**
	 * Returns null when ctx is null or the table is empty, never a zero-length array.
	 */
	public static Deleteatividadesdown[] listar(Context ctx) {
		if (ctx == null)
			return null;
		Deleteatividadesdown[] deleteatividadesdownbd;
		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
				Context.MODE_PRIVATE, null);
		db.execSQL(CREATE_deleteatividadesdown);
		String[] campos = { "iddeleteatividadesdown", "idservidor", "tempo"  };
		Cursor c = db.query("deleteatividadesdown", campos, null, null, null,
				null, null);
		int n = c.getCount();
		if (n == 0) {
			c.close();
			db.close();
			return null;
		}
		deleteatividadesdownbd = new Deleteatividadesdown[n];
		c.moveToFirst();
		// Each row becomes an object from the no-argument constructor, so its ctx is null and
		// alterar or excluir on it do nothing until setctx is called.
		for (int i = 0; i < deleteatividadesdownbd.length; i++) {
			int iddeleteatividadesdown = c.getInt(0);
			int idservidor = c.getInt(1);
			String tempo = c.getString(2);

			deleteatividadesdownbd[i] = new Deleteatividadesdown();
			deleteatividadesdownbd[i]
					.setiddeleteatividadesdown(iddeleteatividadesdown);
			deleteatividadesdownbd[i].setidservidor(idservidor);
			deleteatividadesdownbd[i].settempo(tempo);
			c.moveToNext();
		}
		c.close();
		db.close();
		return deleteatividadesdownbd;
	}
	/**
	 * Loads the whole table and scans it; the key is the primary key, so at most one row matches,
	 * otherwise null.
	 */
	public static Deleteatividadesdown obterpeloid(long id, Context ctx) {
		Deleteatividadesdown[] objeto = listar(ctx);
		if (objeto == null) {
			return null;
		}
		int posicao = -1;
		for (int i = 0; i < objeto.length; i++) {
			if (objeto[i].getiddeleteatividadesdown() == id)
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
			db.execSQL(CREATE_deleteatividadesdown);
			String sql = "update deleteatividadesdown set idservidor=?, tempo=?"
					+ " where iddeleteatividadesdown=?";
			db.execSQL(sql, new Object[] { getidservidor(), gettempo(),
					getiddeleteatividadesdown() });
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
		db.execSQL(CREATE_deleteatividadesdown);
		String newid = getiddeleteatividadesdown() + "";
		db.delete("deleteatividadesdown",
				"iddeleteatividadesdown=" + newid, null);
		db.close();

	}

	public int getiddeleteatividadesdown() {
		return iddeleteatividadesdown;
	}

	public void setiddeleteatividadesdown(int iddeleteatividadesdown) {
		this.iddeleteatividadesdown = iddeleteatividadesdown;
	}

	public Context getctxdeleteatividadesdown() {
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
