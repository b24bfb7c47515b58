/*
 * Maps rows of the SQLite table parceiros in the app-private database canvas.db to objects holding
 * a post-it text, the id of the project the row belongs to, and a server id. Instance methods
 * insert, update or delete the row for this object and do nothing, or return 0, while no Context
 * is set. Static methods list rows, look one up, or read the highest server id and the oldest
 * tempo. Each database method opens canvas.db and first runs CREATE TABLE IF NOT EXISTS, so it
 * also works on a fresh install where the tables do not exist yet.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Parceiros {

	/**
	 * Used directly by maxidservidor, mindatasinc and miniddatasinc; the other methods build a
	 * local string with the same text. tempo is filled with the insert time, and alterar sets it
	 * again on every update.
	 */
	public static final String CREATE_parceiros = "CREATE TABLE if not exists parceiros("
		+ "idparceiros integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
		+ "postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, "
		+ "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";

	/**
	 * Stays 0 until set by listar or by the caller; alterar and excluir pick their row by this
	 * value.
	 */
	private int idparceiros;
	private String postit;
	private int idprojeto;
	/**
	 * inserir never writes this column, so new rows get the default 0; only alterar stores it.
	 */
	private int idservidor;
	/**
	 * While this is null, inserir returns 0 and alterar and excluir return without touching the
	 * database.
	 */
	private Context ctx = null;
	private static final String dbname = "canvas.db";

	public Parceiros() {
		// construtor padrao
	}

	public Parceiros(Context ctx) {
		this.ctx = ctx;
	}

	// Metodos de Acesso
	public int getidparceiros() {
		return (this.idparceiros);
	}

	public void setidparceiros(int idparceiros) {
		this.idparceiros = idparceiros;
	}

	public Context getctxparceiros() {
		return (this.ctx);
	}

	public void setctx(Context ctx) {
		this.ctx = ctx;
	}

	public String getpostit() {
		return (this.postit);
	}

	public void setpostit(String s) {
		this.postit = s;
	}

	public int getidprojeto() {
		return (this.idprojeto);
	}

	public void setidprojeto(int idprojeto) {
		this.idprojeto = idprojeto;
	}

	public int getidservidor() {
		return (this.idservidor);
	}

	public void setidservidor(int idservidor) {
		this.idservidor = idservidor;
	}

	// Metodos

	public int inserir() {
		// 0 means no context, which a caller can tell apart from the -1 that a failed insert
		// gives.
		if (ctx == null) {
			return (0);
		}

		SQLiteDatabase db = ctx.openOrCreateDatabase("canvas.db", Context.MODE_PRIVATE, null);
		String CREATE_projeto = "CREATE TABLE if not exists projeto("
				+ "idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
				+ "nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, "
				+ "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";
		// projeto is created first, so the table named in the REFERENCES clause of parceiros
		// exists.
		db.execSQL(CREATE_projeto);
		String CREATE_parceiros = "CREATE TABLE if not exists parceiros("
				+ "idparceiros integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
				+ "postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, "
				+ "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";
		db.execSQL(CREATE_parceiros);
		// Only postit and idprojeto are written: idparceiros comes from AUTOINCREMENT, idservidor
		// gets 0 and tempo gets the current time.
		ContentValues valores = new ContentValues();
		valores.put("postit", this.getpostit());
		valores.put("idprojeto", this.getidprojeto());
		// insert gives the new row id, or -1 on failure. The id is not stored back into this
		// object, so a caller must call setidparceiros with it before using alterar or excluir.
		int i = (int) db.insert("parceiros", null, valores);
		db.close();
		return i;

	}

	/**
	 * Returns null, not an empty array, when ctx is null or the table has no rows, so every caller
	 * must check for null. Rows come back sorted by postit.
	 */
	public static Parceiros[] listar(Context ctx) {
		if (ctx == null) {
			return (null);
		}
		SQLiteDatabase db = ctx.openOrCreateDatabase("canvas.db", Context.MODE_PRIVATE, null);
		String CREATE_projeto = "CREATE TABLE if not exists projeto("
				+ "idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
				+ "nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, "
				+ "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";
		db.execSQL(CREATE_projeto);
		String CREATE_parceiros = "CREATE TABLE if not exists parceiros("
				+ "idparceiros integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
				+ "postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, "
				+ "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";
		db.execSQL(CREATE_parceiros);
		String[] campos = { "idparceiros", "postit", "idprojeto", "idservidor" };
		Cursor c = db.query("parceiros", campos, null, null, null, null,
				"postit");
		int n = c.getCount();
		if (n == 0) {
			c.close();
			db.close();
			return (null);
		}
		Parceiros[] parceirosbd = new Parceiros[n];
		c.moveToFirst();
		for (int i = 0; i < parceirosbd.length; i++) {
			// Column indexes follow the order of campos: 0 is idparceiros, 1 postit, 2 idprojeto,
			// 3 idservidor; tempo is not read.
			int idparceiros = c.getInt(0);
			String postit = c.getString(1);
			int idprojeto = c.getInt(2);
			int idservidor = c.getInt(3);
			parceirosbd[i] = new Parceiros();
			parceirosbd[i].setidparceiros(idparceiros);
			parceirosbd[i].setpostit(postit);
			parceirosbd[i].setidprojeto(idprojeto);
			parceirosbd[i].setidservidor(idservidor);
			c.moveToNext();
		}
		c.close();
		db.close();
		return (parceirosbd);
	}

	/**
	 * Like listar(ctx), but keeps only the rows of one project; idparent is written into the WHERE
	 * text, so 7 gives "idprojeto=7". It also returns null when no row matches.
	 */
	public static Parceiros[] listar(Context ctx, int idparent) {
		if (ctx == null) {
			return (null);
		}
		SQLiteDatabase db = ctx.openOrCreateDatabase("canvas.db", Context.MODE_PRIVATE, null);
		String CREATE_projeto = "CREATE TABLE if not exists projeto("
				+ "idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
				+ "nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, "
				+ "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";
		db.execSQL(CREATE_projeto);
		String CREATE_parceiros = "CREATE TABLE if not exists parceiros("
				+ "idparceiros integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
				+ "postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, "
				+ "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";
		db.execSQL(CREATE_parceiros);
		String[] campos = { "idparceiros", "postit", "idprojeto", "idservidor" };
		Cursor c = db.query("parceiros", campos, "idprojeto=" + idparent, null,
				null, null, "postit");
		int n = c.getCount();
		if (n == 0) {
			c.close();
			db.close();
			return (null);
		}
		Parceiros[] parceirosbd = new Parceiros[n];
		c.moveToFirst();
		for (int i = 0; i < parceirosbd.length; i++) {
			int idparceiros = c.getInt(0);
			String postit = c.getString(1);
			int idprojeto = c.getInt(2);
			int idservidor = c.getInt(3);
			parceirosbd[i] = new Parceiros();
			parceirosbd[i].setidparceiros(idparceiros);
			parceirosbd[i].setpostit(postit);
			parceirosbd[i].setidprojeto(idprojeto);
			parceirosbd[i].setidservidor(idservidor);
			c.moveToNext();
		}
		c.close();
		db.close();
		return (parceirosbd);
	}

	/**
	 * Loads every row through listar and scans them in memory. Because idparceiros is the primary
	 * key, at most one row can match. Returns null when ctx is null, the table is empty, or no row
	 * has this id.
	 */
	public static Parceiros obterpeloid(long id, Context ctx) {
		Parceiros[] objeto = listar(ctx);
		if (objeto == null) {
			return (null);
		}
		int posicao = -1;
		for (int i = 0; i < objeto.length; i++) {
			if (objeto[i].getidparceiros() == id)
				posicao = i;
		}
		if (posicao == -1) {
			return (null);
		}
		return (objeto[posicao]);
	}

	/**
	 * Rewrites every column of the row whose idparceiros equals this object's id. postit is passed
	 * as a bound parameter; the int values are written into the SQL text. AUTOINCREMENT ids start
	 * at 1, so an object still holding id 0 matches no row that inserir made.
	 */
	public void alterar() {
		if (ctx == null) {
			return;
		}
		SQLiteDatabase db = ctx.openOrCreateDatabase("canvas.db", Context.MODE_PRIVATE, null);
		String CREATE_projeto = "CREATE TABLE if not exists projeto("
				+ "idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
				+ "nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, "
				+ "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";
		db.execSQL(CREATE_projeto);
		String CREATE_parceiros = "CREATE TABLE if not exists parceiros("
				+ "idparceiros integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
				+ "postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, "
				+ "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";
		db.execSQL(CREATE_parceiros);
		String sql = "update parceiros set ";
		sql += "postit=?, ";
		sql += "idprojeto='" + this.getidprojeto() + "', ";
		sql += "idservidor='" + this.getidservidor() + "', ";
		// Resetting tempo moves this row out of the oldest place that mindatasinc and
		// miniddatasinc read.
		sql += "tempo=CURRENT_TIMESTAMP ";
		sql += "where idparceiros=" + this.getidparceiros() + "";
		db.execSQL(sql, new Object[] { this.getpostit() });
		db.close();
	}

	public void excluir() {
		if (ctx == null) {
			return;
		}

		SQLiteDatabase db = ctx.openOrCreateDatabase("canvas.db", Context.MODE_PRIVATE, null);
		String CREATE_projeto = "CREATE TABLE if not exists projeto("
				+ "idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
				+ "nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, "
				+ "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";
		db.execSQL(CREATE_projeto);
		String CREATE_parceiros = "CREATE TABLE if not exists parceiros("
				+ "idparceiros integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
				+ "postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, "
				+ "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";
		db.execSQL(CREATE_parceiros);
		String newid = "" + this.getidparceiros();
		// If no row has this id, nothing is deleted and no error is raised.
		db.delete("parceiros", "idparceiros=" + newid, null);
		db.close();
	}

	/**
	 * Unlike the other methods, this one does not check ctx. On an empty table max() gives NULL
	 * and getInt reads it as 0.
	 */
	public static int maxidservidor(Context ctx) {
		SQLiteDatabase db = ctx.openOrCreateDatabase("canvas.db", Context.MODE_PRIVATE, null);
		// Only parceiros is created here, because the query below reads no other table.
		db.execSQL(CREATE_parceiros);
		String sql = "select max(idservidor) as maxid from parceiros";
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		int qtd = c.getInt(0);
		c.close();
		db.close();
		return (qtd);
	}

	/**
	 * Returns the oldest tempo as text. CURRENT_TIMESTAMP stores "YYYY-MM-DD HH:MM:SS", so
	 * comparing the strings gives time order. On an empty table min() gives NULL, and null is
	 * returned.
	 */
	public static String mindatasinc(Context ctx) {
		SQLiteDatabase db = ctx.openOrCreateDatabase("canvas.db", Context.MODE_PRIVATE, null);
		db.execSQL(CREATE_parceiros);
		String sql = "select min(tempo) as tempo from parceiros";
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		String data = c.getString(0);
		c.close();
		db.close();
		return (data);
	}

	public static int miniddatasinc(Context ctx) {
		SQLiteDatabase db = ctx.openOrCreateDatabase("canvas.db", Context.MODE_PRIVATE, null);
		db.execSQL(CREATE_parceiros);
		// If several rows share the oldest tempo, down to the same second, the first row the
		// cursor returns supplies the idservidor.
		String sql = "select idservidor from parceiros where tempo = (select min(tempo) as tempo from parceiros)";
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		// The cursor is read without checking moveToFirst, so the table must have at least one
		// row.
		int qtd = c.getInt(0);
		c.close();
		db.close();
		return (qtd);
	}

	/**
	 * Every matching row overwrites posicao, so the last match in postit order is returned. Rows
	 * never synced all hold idservidor 0: with rows "a" and "b" both at 0, looking up id 0 returns
	 * "b".
	 */
	public static Parceiros obterpeloidservidor(long id, Context ctx) {
		Parceiros[] objeto = listar(ctx);
		if (objeto == null) {
			return (null);
		}
		int posicao = -1;
		for (int i = 0; i < objeto.length; i++) {
			if (objeto[i].getidservidor() == id)
				posicao = i;
		}
		if (posicao == -1) {
			return (null);
		}
		return (objeto[posicao]);
	}

}
