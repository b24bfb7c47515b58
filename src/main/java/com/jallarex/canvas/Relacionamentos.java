/*
 * Stores post-it links to projects in the local canvas.db SQLite file, one row per link, and maps
 * rows to and from instances of this class. Instance methods (inserir, alterar, excluir) act on
 * the row described by the object's own fields and need the Context given to the constructor or to
 * setctx. Static methods take the Context as an argument instead. Every call opens the database,
 * makes sure the tables it uses exist, does its work and closes it again, so no connection is
 * shared between calls. The idservidor and tempo columns are read back by the min/max helpers near
 * the end of the class.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Relacionamentos {
	/**
	 * idservidor starts at 0 and tempo at the insert time unless the caller sets them; idprojeto
	 * points at a row of projeto.
	 */
	public final static String CREATE_relacionamentos = 
		"CREATE TABLE if not exists relacionamentos(" +
		"idrelacionamentos integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
		"postit varchar(64), " +
		"idprojeto integer REFERENCES projeto (idprojeto), " +
        "idservidor integer default 0, " +
        "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
		")";
	private static final String CREATE_projeto =
		"CREATE TABLE if not exists projeto(" +
		"idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
		"nome varchar(64), " +
		"criador varchar(64), " +
		"detalhes varchar(64), " +
		"idservidor integer default 0, " +
		"tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
		")";
	private static final String dbname = "canvas.db";
	private int idrelacionamentos;
	private String postit;
	private int idprojeto;
	private int idservidor;
	/**
	 * Stays null for objects built by listar; inserir, alterar and excluir then do nothing until
	 * setctx is called.
	 */
	private android.content.Context ctx = null;
	public Relacionamentos() {
	}
	public Relacionamentos(android.content.Context ctx) {
		this.ctx = ctx;
	}
	/**
	 * Adds postit and idprojeto as a new row, leaving idservidor and tempo to the column defaults.
	 * Returns the new row id, 0 when no context is set, or -1 (cast from the long) if SQLite
	 * rejects the insert.
	 */
	public int inserir() {
		int ultimoid = 0;
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(
				dbname, Context.MODE_PRIVATE, null
			);
			// Table creation runs on every open, so a fresh install needs no separate setup step.
			db.execSQL(CREATE_projeto);
			db.execSQL(CREATE_relacionamentos);
			ContentValues valores = new ContentValues();
			valores.put("postit", getpostit());
			valores.put("idprojeto", getidprojeto());
			ultimoid = (int)(db.insert("relacionamentos", null, valores));
			db.close();
		}
		return ultimoid;
	}
	/**
	 * Reads all links, sorted by postit, into new objects that carry no Context. Returns null
	 * rather than an empty array, both when the table is empty and when ctx is null.
	 */
	public static Relacionamentos[] listar(android.content.Context ctx) {
		Relacionamentos relacionamentos[] = null;
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(
				dbname, Context.MODE_PRIVATE, null
			);
			db.execSQL(CREATE_projeto);
			db.execSQL(CREATE_relacionamentos);
			String campos[] = {"idrelacionamentos", "postit", "idprojeto", "idservidor"};
			Cursor c = db.query("relacionamentos", campos, null, null,
				null, null, "postit");
			int qtd = c.getCount();
			if (qtd == 0) {
				c.close();
				db.close();
				return null;
			}
			relacionamentos = new Relacionamentos[qtd];
			// The loop relies on getCount and moves the cursor forward exactly once per array
			// slot.
			c.moveToFirst();
			for (int i = 0; i < relacionamentos.length; i++) {
				int pidrelacionamentos = c.getInt(0);
				String ppostit = c.getString(1);
				int pidprojeto = c.getInt(2);
				int pidservidor = c.getInt(3);
				relacionamentos[i] = new Relacionamentos();
				relacionamentos[i].setidrelacionamentos(pidrelacionamentos);
				relacionamentos[i].setpostit(ppostit);
				relacionamentos[i].setidprojeto(pidprojeto);
				relacionamentos[i].setidservidor(pidservidor);
				c.moveToNext();
			}
			c.close();
			db.close();
		}
		return relacionamentos;
	}	      
	/**
	 * Same as listar(ctx) but keeps only rows whose idprojeto equals idparent; for example
	 * idparent 3 builds the clause idprojeto=3.
	 */
	public static Relacionamentos[] listar(android.content.Context ctx,
		 int idparent) {
		Relacionamentos relacionamentos[] = null;
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(
				dbname, Context.MODE_PRIVATE, null
			);
			db.execSQL(CREATE_projeto);
			db.execSQL(CREATE_relacionamentos);
			String campos[] = {"idrelacionamentos", "postit", "idprojeto", "idservidor"};
			Cursor c = db.query("relacionamentos", campos, "idprojeto="+idparent, null,
				null, null, "postit");
			int qtd = c.getCount();
			if (qtd == 0) {
				c.close();
				db.close();
				return null;
			}
			relacionamentos = new Relacionamentos[qtd];
			c.moveToFirst();
			for (int i = 0; i < relacionamentos.length; i++) {
				int pidrelacionamentos = c.getInt(0);
				String ppostit = c.getString(1);
				int pidprojeto = c.getInt(2);
				int pidservidor = c.getInt(3);
				relacionamentos[i] = new Relacionamentos();
				relacionamentos[i].setidrelacionamentos(pidrelacionamentos);
				relacionamentos[i].setpostit(ppostit);
				relacionamentos[i].setidprojeto(pidprojeto);
				relacionamentos[i].setidservidor(pidservidor);
				c.moveToNext();
			}
			c.close();
			db.close();
		}
		return relacionamentos;
	}	      

	/**
	 * Finds a link by primary key by loading every row through listar and scanning them, so the
	 * cost grows with the table. The returned object has no Context; call setctx before alterar or
	 * excluir on it.
	 */
	public static Relacionamentos obterpeloid(long id, android.content.Context ctx) {
		Relacionamentos relacionamentos[] = listar(ctx);
		if (relacionamentos == null) {
			return null;
		}
		int posicao = -1;
		for (int i = 0; i < relacionamentos.length; i++) {
			if (relacionamentos[i].getidrelacionamentos() == id) {
				posicao = i;
			}
		}
		return posicao == -1 ? null : relacionamentos[posicao];
	}
	/**
	 * Rewrites postit, idprojeto and idservidor of the row whose idrelacionamentos matches this
	 * object, and stamps tempo with the current time. The id goes into the SQL text while the
	 * other three values are bound parameters.
	 */
	public void alterar() {
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(
				dbname, Context.MODE_PRIVATE, null
			);
			db.execSQL(CREATE_projeto);
			db.execSQL(CREATE_relacionamentos);
			String sql = "update relacionamentos set "
				+ "postit=?, idprojeto=?, idservidor=?, tempo=CURRENT_TIMESTAMP" 
			 	+ " where idrelacionamentos="+getidrelacionamentos();
			db.execSQL(sql, new Object[] {getpostit(), getidprojeto(), getidservidor()});
			db.close();
		}
	}
	/**
	 * Deletes the row matching this object's idrelacionamentos; an id with no row deletes nothing.
	 */
	public void excluir() {
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(
				dbname, Context.MODE_PRIVATE, null
			);
			db.execSQL(CREATE_projeto);
			db.execSQL(CREATE_relacionamentos);
			String newid = "" + getidrelacionamentos();
			db.delete("relacionamentos", 
				"idrelacionamentos=" + newid, null);
			db.close();
		}
	}
	/**
	 * Highest idservidor stored; with an empty table max() gives NULL, which getInt reads as 0.
	 * Unlike the other methods this one needs a non-null context.
	 */
	public static int maxidservidor(android.content.Context ctx) {
		SQLiteDatabase db = ctx.openOrCreateDatabase(
				dbname, Context.MODE_PRIVATE, null
			);
			db.execSQL(CREATE_relacionamentos);
			String sql = "select max(idservidor) as maxid" + 
				" from relacionamentos";
			Cursor c = db.rawQuery(sql, null);
			c.moveToFirst();
			int qtd = c.getInt(0);
			c.close();
			db.close();
		return qtd;
	}
	/**
	 * Earliest tempo among all links, as SQLite's text timestamp; null when the table is empty,
	 * because min() then yields NULL.
	 */
	public static String mindatasinc(android.content.Context ctx) {
		SQLiteDatabase db = ctx.openOrCreateDatabase(
				dbname, Context.MODE_PRIVATE, null
			);
			db.execSQL(CREATE_relacionamentos);
			String sql = "select min(tempo) as tempo" + 
				" from relacionamentos";
			Cursor c = db.rawQuery(sql, null);
			c.moveToFirst();
			String data = c.getString(0);
			c.close();
			db.close();
		return data;
	}
	/**
	 * Returns the idservidor of the row with the earliest tempo; when several rows share that
	 * time, it is whichever row the cursor yields first.
	 */
	public static int miniddatasinc(android.content.Context ctx) {
		SQLiteDatabase db = ctx.openOrCreateDatabase(
				dbname, Context.MODE_PRIVATE, null
			);
			db.execSQL(CREATE_relacionamentos);
			String sql = "select idservidor" + 
				" from relacionamentos where tempo = (select min(tempo) as tempo from relacionamentos)";
			Cursor c = db.rawQuery(sql, null);
			c.moveToFirst();
			int qtd = c.getInt(0);
			c.close();
			db.close();
		return qtd;
	}
	/**
	 * Like obterpeloid but matches idservidor. That column defaults to 0, so many rows can share a
	 * value; the scan keeps the last match in postit order, and an id of 0 returns the last such
	 * row.
	 */
	public static Relacionamentos obterpeloidservidor(long id, android.content.Context ctx) {
		Relacionamentos relacionamentos[] = listar(ctx);
		if (relacionamentos == null) {
			return null;
		}
		int posicao = -1;
		for (int i = 0; i < relacionamentos.length; i++) {
			if (relacionamentos[i].getidservidor() == id) {
				posicao = i;
			}
		}
		return posicao == -1 ? null : relacionamentos[posicao];
	}
	public int getidrelacionamentos() {
		return idrelacionamentos;
	}
	public void setidrelacionamentos(int idrelacionamentos) {
		this.idrelacionamentos = idrelacionamentos;
	}
	public android.content.Context getctxrelacionamentos() {
		return ctx;
	}
	public void setctx(android.content.Context ctx) {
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
}
