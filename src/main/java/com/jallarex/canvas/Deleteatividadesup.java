package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Deleteatividadesup {
	private Context ctx = null;
	
	private static final String dbname = "canvas.db";
	/**
	 * Column defaults apply only to inserts that omit idservidor or tempo.
	 */
	public static final String CREATE_deleteatividadesup = "CREATE TABLE if not exists deleteatividadesup("
			+ "iddeleteatividadesup integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
			+ "idservidor integer default 0, "
			+ "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";
	
	private int iddeleteatividadesup;
	private int idservidor;
	private String tempo;

	public Deleteatividadesup() {
	}
	public Deleteatividadesup(Context ctx){this.ctx = ctx;}
	/**
	 * A null tempo is written as NULL, not the current time, and the key insert generates is not
	 * stored back in this object.
	 */
	public void inserir() {
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
					Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_deleteatividadesup);
			ContentValues valores = new ContentValues();
			valores.put("idservidor", getidservidor());
			valores.put("tempo", gettempo());
			db.insert("deleteatividadesup", null, valores);
			db.close();
		}
	}
	/**
	 * Gives null both for a null ctx and for an empty table, never a zero-length array.
	 */
	public static Deleteatividadesup[] listar(Context ctx) {
		if (ctx == null)
			return null;
		Deleteatividadesup[] deleteatividadesupbd;
		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
				Context.MODE_PRIVATE, null);
		db.execSQL(CREATE_deleteatividadesup);
		String[] campos = { "iddeleteatividadesup", "idservidor", "tempo"  };
		Cursor c = db.query("deleteatividadesup", campos, null, null, null,
				null, null);
		int n = c.getCount();
		if (n == 0) {
			c.close();
			db.close();
			return null;
		}
		deleteatividadesupbd = new Deleteatividadesup[n];
		c.moveToFirst();
		// Objects built here have no ctx, so their alterar and excluir do nothing until setctx is
		// called.
		for (int i = 0; i < deleteatividadesupbd.length; i++) {
			int iddeleteatividadesup = c.getInt(0);
			int idservidor = c.getInt(1);
			String tempo = c.getString(2);

			deleteatividadesupbd[i] = new Deleteatividadesup();
			deleteatividadesupbd[i].setiddeleteatividadesup(iddeleteatividadesup);
			deleteatividadesupbd[i].setidservidor(idservidor);
			deleteatividadesupbd[i].settempo(tempo);
			c.moveToNext();
		}
		c.close();
		db.close();
		return deleteatividadesupbd;
	}
	/**
	 * Scans the full list from listar; since the key is the primary key at most one row matches,
	 * else null.
	 */
	public static Deleteatividadesup obterpeloid(long id, Context ctx) {
		Deleteatividadesup[] objeto = listar(ctx);
		if (objeto == null) {
			return null;
		}
		int posicao = -1;
		for (int i = 0; i < objeto.length; i++) {
			if (objeto[i].getiddeleteatividadesup() == id)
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
			db.execSQL(CREATE_deleteatividadesup);
			String sql = "update deleteatividadesup set idservidor=?, tempo=?"
					+ " where iddeleteatividadesup=?";
			db.execSQL(sql, new Object[] { getidservidor(), gettempo(),
					getiddeleteatividadesup() });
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
		db.execSQL(CREATE_deleteatividadesup);
		String newid = getiddeleteatividadesup() + "";
		db.delete("deleteatividadesup",
				"iddeleteatividadesup=" + newid, null);
		db.close();

	}

	public int getiddeleteatividadesup() {
		return iddeleteatividadesup;
	}

	public void setiddeleteatividadesup(int iddeleteatividadesup) {
		this.iddeleteatividadesup = iddeleteatividadesup;
	}

	public Context getctxdeleteatividadesup() {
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
