/*
 * Maps rows of the addatividadesdown table in the private SQLite file canvas.db to objects and
 * back. Each database method opens the file, runs the CREATE TABLE IF NOT EXISTS statement so the
 * table exists before use, does one insert, query, update or delete, and closes the file. The
 * instance methods need a Context from the constructor or setctx and do nothing without one.
 * listar and obterpeloid are static and take the Context as an argument.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Addatividadesdown {
	private static final String dbname = "canvas.db";
	private int idaddatividadesdown;
	private Context ctx = null;
	/**
	 * The schema has an autoincrement key, the note text, a project link, idservidor defaulting to
	 * 0, tempo defaulting to the insert time and an atividades link.
	 */
	public static final String CREATE_addatividadesdown = "CREATE TABLE if not exists addatividadesdown(idaddatividadesdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idatividades integer REFERENCES atividades (idatividades))";
	private String postit;
	private int idprojeto;
	private int idservidor;
	private String tempo;
	private int idatividades;

	public Addatividadesdown(Context ctx) {
		this.ctx = ctx;
	}

	/**
	 * Leaves ctx null; the objects that listar builds use this constructor and cannot write
	 * themselves back until setctx is called.
	 */
	public Addatividadesdown() {
	}

	/**
	 * The key column is not written, so SQLite assigns it. The new key that insert returns is
	 * discarded, so this object's idaddatividadesdown does not change.
	 */
	public void inserir() {
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
					Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_addatividadesdown);
			ContentValues valores = new ContentValues();
			valores.put("postit", this.getpostit());
			valores.put("idprojeto", this.getidprojeto());
			valores.put("idservidor", this.getidservidor());
			// tempo is always put, so a null value here is stored as NULL rather than the column
			// default.
			valores.put("tempo", this.gettempo());
			valores.put("idatividades", this.getidatividades());
			db.insert("addatividadesdown", null, valores);
			db.close();
		}
	}

	/**
	 * Returns null both when ctx is null and when the table is empty, never an empty array, so
	 * callers must check for null.
	 */
	public static Addatividadesdown[] listar(Context ctx) {
		Addatividadesdown[] addatividadesdownbd = null;
		if (ctx == null) {
			return null;
		} else {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
					Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_addatividadesdown);
			String[] campos = { "idaddatividadesdown", "postit", "idprojeto",
					"idservidor", "tempo", "idatividades" };
			Cursor c = db.query("addatividadesdown", campos, null, null, null,
					null, null);
			int n = c.getCount();
			if (n == 0) {
				c.close();
				db.close();
				return null;
			}
			addatividadesdownbd = new Addatividadesdown[n];
			c.moveToFirst();
			for (int i = 0; i < addatividadesdownbd.length; i++) {
				// Indexes 0 to 5 follow the order of campos; reordering that array means changing
				// these reads too.
				int idaddatividadesdown = c.getInt(0);
				String postit = c.getString(1);
				int idprojeto = c.getInt(2);
				int idservidor = c.getInt(3);
				String tempo = c.getString(4);
				int idatividades = c.getInt(5);
				addatividadesdownbd[i] = new Addatividadesdown();
				addatividadesdownbd[i]
						.setidaddatividadesdown(idaddatividadesdown);
				addatividadesdownbd[i].setpostit(postit);
				addatividadesdownbd[i].setidprojeto(idprojeto);
				addatividadesdownbd[i].setidservidor(idservidor);
				addatividadesdownbd[i].settempo(tempo);
				addatividadesdownbd[i].setidatividades(idatividades);
				c.moveToNext();
			}
			c.close();
			db.close();
		}
		return addatividadesdownbd;
	}

	/**
	 * Scans every row that listar loads and returns null when nothing matches. The key is unique,
	 * so at most one row can match.
	 */
	public static Addatividadesdown obterpeloid(long id, Context ctx) {
		Addatividadesdown[] objeto = Addatividadesdown.listar(ctx);
		if (objeto == null) {
			return null;
		}
		int posicao = -1;

		for (int i = 0; i < objeto.length; i++) {
			if (objeto[i].getidaddatividadesdown() == id) {
				posicao = i;
			}
		}
		return posicao == -1 ? null : objeto[posicao];
	}

	public void alterar() {
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
					Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_addatividadesdown);
			// The placeholders match the bind array below: five values, then the key for the where
			// clause. A key that matches no row changes nothing and raises no error.
			String sql = "update addatividadesdown set postit=?,"
					+ " idprojeto=?," + " idservidor=?," + " tempo=?,"
					+ " idatividades=? where idaddatividadesdown=?";
			db.execSQL(sql, new Object[] { this.getpostit(),
					this.getidprojeto(), this.getidservidor(),
					this.gettempo(), this.getidatividades(),
					this.getidaddatividadesdown() });
			db.close();
		}
	}

	public void excluir() {
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
					Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_addatividadesdown);
			// For example, key 7 gives the clause idaddatividadesdown=7. A key of 0, as on an
			// object that was never loaded, matches no row because autoincrement keys start at 1.
			String newid = this.getidaddatividadesdown() + "";
			db.delete("addatividadesdown", "idaddatividadesdown=" + newid, null);
			db.close();
		}
	}

	public int getidaddatividadesdown() {
		return idaddatividadesdown;
	}

	public void setidaddatividadesdown(int idaddatividadesdown) {
		this.idaddatividadesdown = idaddatividadesdown;
	}

	public Context getctxaddatividadesdown() {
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

	public int getidatividades() {
		return idatividades;
	}

	public void setidatividades(int idatividades) {
		this.idatividades = idatividades;
	}
}
