/*
 * Stores rows of the addrelacionamentosup table in the app-private SQLite file canvas.db and maps
 * them to and from instances of this class. Instances built with a Context write themselves
 * through inserir, alterar and excluir. The static listar reads every row into new instances, and
 * obterpeloid searches that array. Each method opens the database, runs the CREATE TABLE if not
 * exists statement so the table is present before any read or write, does its work and closes the
 * database again, so no connection is kept between calls.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Addrelacionamentosup {

	private static final String dbname = "canvas.db";
	/**
	 * Only inserir, alterar and excluir use this, and they do nothing while it is null; objects
	 * built by listar start with it null until setctx is called.
	 */
	private Context ctx = null;

	/**
	 * The idservidor default of 0 and the tempo default of the insert time apply only when an
	 * insert leaves those columns out.
	 */
	public static final String CREATE_addrelacionamentosup = 
		"CREATE TABLE if not exists addrelacionamentosup("
		+ "idaddrelacionamentosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
		+ "postit varchar(64), "
		+ "idprojeto integer REFERENCES projeto (idprojeto), "
		+ "idservidor integer default 0, "
		+ "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, "
		+ "idrelacionamentos integer REFERENCES relacionamentos (idrelacionamentos))";

	private int idaddrelacionamentosup;
	private String postit; 
	private int idprojeto; 
	private int idservidor; 
	private String tempo; 
	private int idrelacionamentos;
	
	public Addrelacionamentosup() {}
	
	public Addrelacionamentosup(Context ctx) {
		this.ctx = ctx;
	}

	//insere no BD
	public void inserir() {
		if(ctx!=null){
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_addrelacionamentosup);
			ContentValues valores;
			valores = new ContentValues();
			// The key column is left out so SQLite assigns it, and this object's id field is not
			// updated with the new row id. tempo is put explicitly, so a null tempo is stored as
			// NULL rather than getting the CURRENT_TIMESTAMP default.
			valores.put("postit", getpostit());
			valores.put("idprojeto", getidprojeto());
			valores.put("idservidor", getidservidor());
			valores.put("tempo", gettempo());
			valores.put("idrelacionamentos", getidrelacionamentos());
			db.insert("addrelacionamentosup", null, valores);
			db.close();
		}
	}
	
	// lista relacionamentos
	public static Addrelacionamentosup[] listar(Context ctx) {
		Addrelacionamentosup[] addrelacionamentosupbd = null;
		if(ctx!=null){
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_addrelacionamentosup);
			 String[] campos = {
				"idaddrelacionamentosup", "postit", "idprojeto", "idservidor", "tempo", "idrelacionamentos"};
			Cursor c = db.query("addrelacionamentosup", campos, null, null,
					null, null, null);
			int n = c.getCount();
			// An empty table yields null rather than an empty array, so callers must check for
			// null before using the result.
			if (n == 0) {
				c.close();
				db.close();
				addrelacionamentosupbd = null;
			} else {
				addrelacionamentosupbd = new Addrelacionamentosup[n];
				c.moveToFirst();
				for (int i = 0; i < addrelacionamentosupbd.length; i++) {
					// Indexes 0 to 5 follow the order of campos; the query has no ORDER BY, so the
					// array follows whatever order SQLite returns the rows in.
					int idaddrelacionamentosup = c.getInt(0);
					String postit = c.getString(1);
					int idprojeto = c.getInt(2);
					int idservidor = c.getInt(3);
					String tempo = c.getString(4);
					int idrelacionamentos = c.getInt(5);
					
					addrelacionamentosupbd[i] = new Addrelacionamentosup();
					addrelacionamentosupbd[i].setidaddrelacionamentosup(idaddrelacionamentosup);
					addrelacionamentosupbd[i].setpostit(postit);
					addrelacionamentosupbd[i].setidprojeto(idprojeto);
					addrelacionamentosupbd[i].setidservidor(idservidor);
					addrelacionamentosupbd[i].settempo(tempo);
					addrelacionamentosupbd[i].setidrelacionamentos(idrelacionamentos);
					c.moveToNext(); //muda o cursor para o proximo registro
				}
				c.close();
				db.close();
			}
		}
		return addrelacionamentosupbd;
	}

	// retorna objeto pelo id
	public static Addrelacionamentosup obterpeloid(long id, Context ctx) {
		// Reads the whole table and scans it. The id is the primary key, so at most one row
		// matches. Null comes back for a null ctx, an empty table or an unknown id; for example,
		// id 7 with stored ids 3, 7 and 9 returns the second element.
		Addrelacionamentosup[] objeto = listar(ctx); 
		if (objeto == null)
			return null;
		int posicao = -1; 
		for (int i = 0; i < objeto.length; i++)
			if (objeto[i].getidaddrelacionamentosup() == id)
				posicao = i;
		return (posicao == -1) ? null : objeto[posicao];
	}

	// altera relacionamentos
	public void alterar() {
		if(ctx!=null){
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_addrelacionamentosup);
			// postit and tempo are bound in the order of the two ? marks, matching the Object
			// array below, while the int fields are written inside quotes and turned back into
			// numbers by the integer column affinity. The WHERE uses this object's id, so an
			// object whose id was never set (0) changes no row, because AUTOINCREMENT ids start at
			// 1.
			String sql = "update addrelacionamentosup set "
				+ "postit=?"
				+ ", idprojeto='" + getidprojeto()
				+ "', idservidor='" + getidservidor()
				+ "', tempo=?"
				+ ", idrelacionamentos='" + getidrelacionamentos()
				+ "' where idaddrelacionamentosup=" + getidaddrelacionamentosup();
			db.execSQL(sql, new Object[] { getpostit(), gettempo() }); 
			db.close();
		}
	}

	// exclui relacionamentos
	public void excluir() {
		if(ctx!=null){
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL(CREATE_addrelacionamentosup);
			// Deletes only the row whose key equals this object's id; with an unset id of 0 no row
			// is removed.
			String newid = "" + getidaddrelacionamentosup();
			db.delete("addrelacionamentosup", "idaddrelacionamentosup=" + newid, null);
			db.close();
		}
	}

	// getters e setters
	public int getidaddrelacionamentosup() { return idaddrelacionamentosup; }
	public void setidaddrelacionamentosup(int idaddrelacionamentosup) { this.idaddrelacionamentosup = idaddrelacionamentosup; }
	public Context getctxaddrelacionamentosup () { return ctx; }
	public void setctx(Context ctx) { this.ctx = ctx; }
	public String getpostit() { return postit; }
	public void setpostit(String postit) { this.postit = postit; }
	public int getidprojeto() { return idprojeto; }
	public void setidprojeto(int idprojeto) { this.idprojeto = idprojeto; }
	public int getidservidor() { return idservidor; }
	public void setidservidor(int idservidor) { this.idservidor = idservidor; }
	public String gettempo() { return tempo; }
	public void settempo(String tempo) { this.tempo = tempo; }
	public int getidrelacionamentos() { return idrelacionamentos; }
	public void setidrelacionamentos(int idrelacionamentos) { this.idrelacionamentos = idrelacionamentos; }
}
