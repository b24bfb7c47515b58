/*
 * Maps rows of the updateprojetodown table in canvas.db, each holding a name, a creator, a details
 * text, a server id, a timestamp and a project id, to objects and back. An instance keeps one row
 * and persists it with inserir, alterar or excluir through the Context passed to the constructor
 * or setctx; a null Context turns those calls into no-ops. The static listar copies all rows into
 * an array and obterpeloid looks one up by key. Each method opens the database, first creates the
 * table if absent, runs its statement, then closes the database.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Updateprojetodown {
	/**
	 * Seven columns; idservidor defaults to 0 and tempo to the current timestamp only when an
	 * insert omits them, and idprojeto references the projeto table.
	 */
	public static final String CREATE_updateprojetodown = "CREATE TABLE if not exists updateprojetodown(idupdateprojetodown integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idprojeto integer REFERENCES projeto (idprojeto))";

	private static final String dbname = "canvas.db";
	/**
	 * Row key, set by listar and read by alterar and excluir; inserir lets AUTOINCREMENT choose it
	 * instead.
	 */
	private int idupdateprojetodown;
	private String nome;
	private String criador;
	private String detalhes;
	private int idservidor;
	private String tempo;
	private int idprojeto;
	
	/**
	 * Objects from listar are built without a Context, so they need setctx before any write.
	 */
	private Context ctx = null;

	public Updateprojetodown() {
	}

	public Updateprojetodown(Context ctx) {
		this.ctx = ctx;
	}

	public void inserir() {
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
					Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_updateprojetodown);

			ContentValues valores = new ContentValues();
			// All six non-key columns are named, so null strings are stored as NULL and an unset
			// idservidor is stored as 0, not through the column defaults.
			valores.put("nome", getnome());
			valores.put("criador", getcriador());
			valores.put("detalhes", getdetalhes());
			valores.put("idservidor", getidservidor());
			valores.put("tempo", gettempo());
			valores.put("idprojeto", getidprojeto());

			// The key SQLite assigns is returned by insert but not stored on this object.
			db.insert("updateprojetodown", null, valores);
			
			
			db.close();
		}
	}

	/**
	 * Returns null rather than an empty array when ctx is null or the table is empty, so callers
	 * must test for null.
	 */
	public static Updateprojetodown[] listar(Context ctx) {
		Updateprojetodown updateprojetodownbd[];
		if (ctx == null)
			updateprojetodownbd = null;
		else {

			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
					Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_updateprojetodown);
			
			
			
			// The loop reads these seven columns by index 0 to 6 in this order.
			String[] campos = { "idupdateprojetodown", "nome", "criador", "detalhes", "idservidor", "tempo", "idprojeto" };
			Cursor c = db.query("updateprojetodown", campos, null, null, null,
					null, null);

			int n = c.getCount();
			if (n == 0) {
				updateprojetodownbd = null;
				c.close();
				db.close();
			} else {
				updateprojetodownbd = new Updateprojetodown[n];
				// Moves onto the first row before reading; each pass reads the current row and
				// moveToNext advances, giving n objects.
				c.moveToFirst();
				for (int i = 0; i < updateprojetodownbd.length; i++) {
					int idupdateprojetodown = c.getInt(0);
					String nome = c.getString(1);
					String criador = c.getString(2);
					String detalhes = c.getString(3);
					int idservidor = c.getInt(4);
					String tempo = c.getString(5);
					int idprojeto = c.getInt(6);
					
					
					
					updateprojetodownbd[i] = new Updateprojetodown();
					updateprojetodownbd[i].setidupdateprojetodown(idupdateprojetodown);
					updateprojetodownbd[i].setnome(nome);
					updateprojetodownbd[i].setcriador(criador);
					updateprojetodownbd[i].setdetalhes(detalhes);
					updateprojetodownbd[i].setidservidor(idservidor);
					updateprojetodownbd[i].settempo(tempo);
					updateprojetodownbd[i].setidprojeto(idprojeto);
					
					c.moveToNext();
				}
				c.close();
				db.close();
			}
		}
		return updateprojetodownbd;
	}

	/**
	 * Reads the whole table through listar and keeps the last element whose key equals id; null
	 * when listar gave null or no key matched.
	 */
	public static Updateprojetodown obterpeloid(long id, Context ctx) {
		Updateprojetodown objeto[] = listar(ctx);
		// listar returns null for an empty table or a missing context
		if (objeto == null)
			return null;
		int posicao = -1;

		for (int i = 0; i < objeto.length; i++)
			if (objeto[i].getidupdateprojetodown() == id)
				posicao = i;

		return (posicao == -1 ? null : objeto[posicao]);
	}

	public void alterar() {
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
					Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_updateprojetodown);

			// The six placeholders bind, in order, to nome, criador, detalhes, idservidor, tempo
			// and idprojeto from the array below; the key is appended as text.
			String sql = "update updateprojetodown set nome=?, criador=?, detalhes=?, idservidor=?, tempo=?, idprojeto=?"
					+ " where idupdateprojetodown=" + getidupdateprojetodown();

			db.execSQL(sql, new Object[] { getnome(), getcriador(),
					getdetalhes(), getidservidor(), gettempo(), getidprojeto() });
			db.close();
		}
	}

	public void excluir() {
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,
					Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_updateprojetodown);

			// With a unique key this deletes at most one row; an unset key of 0 deletes none,
			// since AUTOINCREMENT starts above 0.
			String newid = "" + getidupdateprojetodown();
			db.delete("updateprojetodown", "idupdateprojetodown=" + newid, null);

			db.close();
		}
	}

	
	
	public int getidupdateprojetodown() {
		return idupdateprojetodown;
	}

	public void setidupdateprojetodown(int idupdateprojetodown) {
		this.idupdateprojetodown = idupdateprojetodown;
	}

	public Context getctxupdateprojetodown() {
		return ctx;
	}

	public void setctx(Context ctx) {
		this.ctx = ctx;
	}

	public String getnome() {
		return nome;
	}

	public void setnome(String nome) {
		this.nome = nome;
	}

	public String getcriador() {
		return criador;
	}

	public void setcriador(String criador) {
		this.criador = criador;
	}

	public String getdetalhes() {
		return detalhes;
	}

	public void setdetalhes(String detalhes) {
		this.detalhes = detalhes;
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

	public int getidprojeto() {
		return idprojeto;
	}

	public void setidprojeto(int idprojeto) {
		this.idprojeto = idprojeto;
	}
	


}
