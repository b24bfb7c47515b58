/*
 * Keeps the rows of a "recursos" table in canvas.db, the same app-private SQLite file Receitas
 * uses, with the same columns: postit text, project id, server id and timestamp. The instance
 * methods inserir, alterar and excluir write the one row an object holds and need its Context. The
 * static methods read the table and build new objects that have no Context. Each method opens its
 * own connection, creates the tables it touches if absent, does one operation and closes the
 * connection, so nothing depends on a prior call.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Recursos {

	static private final String dbname = "canvas.db";
	/**
	 * Null after the no-argument constructor used by listar; the writing methods skip all work
	 * while it is null, until setctx sets one.
	 */
	private Context ctx = null;
	private int idrecursos;
	private String postit;
	private int idprojeto;
	private int idservidor;

	public Recursos() {
	}
	//
	// Intancia o objeto completo
	//

	public Recursos(Context ctx) {
		this.ctx = ctx;
	}

	/**
	 * Result is the rowid from SQLiteDatabase.insert cast to int (the new idrecursos), -1 on
	 * failure, or 0 when ctx is null; this object's idrecursos is left unchanged. idservidor is
	 * not put, so the row gets the column default 0 and tempo the current timestamp.
	 */
	public int inserir() { 
		int i = 0;
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			// projeto is ensured too because recursos.idprojeto refers to it; once both tables
			// exist these statements change nothing.
			db.execSQL("CREATE TABLE if not exists projeto"+
			     "(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
			     "nome varchar(64), "+
			     "criador varchar(64), "+
			     "detalhes varchar(64), "+
			     "idservidor integer default 0, "+
			     "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
			db.execSQL(Recursos.CREATE_recursos);       
			ContentValues valores = new ContentValues();
			valores.put("postit", getpostit());
			valores.put("idprojeto", getidprojeto());
			i = (int) db.insert("recursos", null, valores);
			db.close();
		}
		return i;
	}

	/**
	 * Every row sorted by postit, or null rather than an empty array when ctx is null or no row
	 * exists. The getInt and getString indexes follow the order of campos.
	 */
	public static Recursos[] listar(Context ctx) {
		Recursos[] recursosbd;
		if(ctx == null){
			recursosbd = null;
		} else {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL("CREATE TABLE if not exists projeto"+
			     "(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
			     "nome varchar(64), "+
			     "criador varchar(64), "+
			     "detalhes varchar(64), "+
			     "idservidor integer default 0, "+
			     "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
			db.execSQL(Recursos.CREATE_recursos);
			String[] campos = new String[] { 
					"idrecursos", 
					"postit", 
					"idprojeto", 
					"idservidor"
			};
			Cursor c = db.query("recursos", campos, null, null, null, null, "postit");
			int n = c.getCount();
			if (n == 0) {
				c.close();
				db.close();
				recursosbd = null;
			} else {
				recursosbd = new Recursos[n];
				c.moveToFirst();
				// Bounded by getCount, so moveToNext is called once per row and the cursor is
				// never read beyond the end.
				for (int i = 0; i < recursosbd.length; i++) {
					int idrecursos = c.getInt(0);
					String postit = c.getString(1);
					int idprojeto = c.getInt(2);
					int idservidor = c.getInt(3);
					recursosbd[i] = new Recursos();
					recursosbd[i].setidrecursos(idrecursos);
					recursosbd[i].setpostit(postit);
					recursosbd[i].setidprojeto(idprojeto);
					recursosbd[i].setidservidor(idservidor);
					c.moveToNext();
				}
				c.close();
				db.close();
			}
		}
		return recursosbd;
	}

	/**
	 * Restricts listar to one project: idparent 3 builds the selection "idprojeto=3", and an empty
	 * result is null as well.
	 */
	public static Recursos[] listar(Context ctx, int idparent) {
		Recursos[] recursosbd;
		if(ctx == null){
			recursosbd = null;
		} else {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL("CREATE TABLE if not exists projeto"+
			     "(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
			     "nome varchar(64), "+
			     "criador varchar(64), "+
			     "detalhes varchar(64), "+
			     "idservidor integer default 0, "+
			     "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
			db.execSQL(Recursos.CREATE_recursos);
			String[] campos = new String[] { 
					"idrecursos", 
					"postit", 
					"idprojeto", 
					"idservidor"
			};
			Cursor c = db.query("recursos", campos, "idprojeto="+idparent, null, null, null, "postit");
			int n = c.getCount();
			if (n == 0) {
				c.close();
				db.close();
				recursosbd = null;
			} else {
				recursosbd = new Recursos[n];
				c.moveToFirst();
				for (int i = 0; i < recursosbd.length; i++) {
					int idrecursos = c.getInt(0);
					String postit = c.getString(1);
					int idprojeto = c.getInt(2);
					int idservidor = c.getInt(3);
					recursosbd[i] = new Recursos();
					recursosbd[i].setidrecursos(idrecursos);
					recursosbd[i].setpostit(postit);
					recursosbd[i].setidprojeto(idprojeto);
					recursosbd[i].setidservidor(idservidor);
					c.moveToNext();
				}
				c.close();
				db.close();
			}
		}
		return recursosbd;
	}

	//
	// Método para obter um objeto que contenha um id indicado
	//

	public static Recursos obterpeloid(long id, Context ctx) {

		// Reads every row and searches in memory; because idrecursos is the primary key at most
		// one row matches, and the stored int is widened to long before the comparison.
		Recursos[] objeto = listar(ctx);
		if (objeto == null) {
			return null;
		}
		int posicao = -1;
		for (int i = 0; i < objeto.length; i++) {
			if (objeto[i].getidrecursos() == id) {
				posicao = i;
			}
		}
		if ( posicao == -1) {
			return null;
		} else {
			return objeto[posicao];
		}
	}

	//
	// Método usado pelo sistema pra atualizar um objeto completo
	//

	public void alterar() {
		// Overwrites postit, idprojeto and idservidor of the row whose idrecursos equals this
		// object's and sets tempo to the current time, which mindatasinc and miniddatasinc then
		// report. An unknown id updates no row and raises no error.
		if ( ctx != null) { 
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL("CREATE TABLE if not exists projeto"+
			     "(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
			     "nome varchar(64), "+
			     "criador varchar(64), "+
			     "detalhes varchar(64), "+
			     "idservidor integer default 0, "+
			     "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
			db.execSQL(Recursos.CREATE_recursos);
			String sql = 
					"update recursos" +
							" set postit=?" +
							", idprojeto=?" +
							", idservidor=?" + 
							", tempo=CURRENT_TIMESTAMP" +
							" where idrecursos=?";
			db.execSQL(sql, new Object[] { getpostit(), getidprojeto(), getidservidor(), getidrecursos() });
			db.close();
		}
	}

	public void excluir() {
		// Deletes by idrecursos alone; if no row has it, nothing is removed.
		if ( ctx != null ) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL("CREATE TABLE if not exists projeto"+
			     "(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
			     "nome varchar(64), "+
			     "criador varchar(64), "+
			     "detalhes varchar(64), "+
			     "idservidor integer default 0, "+
			     "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
			db.execSQL(Recursos.CREATE_recursos);
			String newid = "" + getidrecursos();
			db.delete("recursos", "idrecursos="+newid, null);
			db.close();
		}
	}

	/**
	 * Does not check ctx. On an empty table max() is NULL, which is read as 0.
	 */
	public static int maxidservidor(Context ctx){
		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
		db.execSQL(CREATE_recursos);
		String sql = "select max(idservidor) as maxid from recursos";
		Cursor c = db.rawQuery(sql,null);
		c.moveToFirst();
		int qtd = c.getInt(0);
		c.close();
		db.close();
		return qtd;
	}	

	public static String mindatasinc(Context ctx){
		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
		db.execSQL(CREATE_recursos);
		// min() over an empty table is SQL NULL, so null is returned then; otherwise the result is
		// the oldest tempo as stored.
		String sql = "select min(tempo) as tempo from recursos";
		Cursor c = db.rawQuery(sql,null);
		c.moveToFirst();
		String data = c.getString(0);
		c.close();
		db.close();
		return data;
	}	

	public static int miniddatasinc(Context ctx){
		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
		db.execSQL(CREATE_recursos);
		// Returns the idservidor of the row with the oldest tempo; on a tie the cursor's first row
		// decides.
		String sql = "select idservidor from recursos where tempo = (select min(tempo) as tempo from recursos)";
		Cursor c = db.rawQuery(sql,null);
		c.moveToFirst();
		int qtd = c.getInt(0);
		c.close();
		db.close();
		return qtd;
	}	

	/**
	 * idservidor repeats, since rows hold 0 until given another value, and the loop overwrites
	 * posicao on each match, so the last match in postit order is returned: rows C and D both at 0
	 * give D for id 0.
	 */
	public static Recursos obterpeloidservidor(long id, Context ctx) {

		Recursos[] objeto = listar(ctx);
		if (objeto == null) {
			return null;
		}
		int posicao = -1;
		for (int i = 0; i < objeto.length; i++) {
			if (objeto[i].getidservidor() == id) {
				posicao = i;
			}
		}
		if ( posicao == -1) {
			return null;
		} else {
			return objeto[posicao];
		}
	}

	//
	// A partir daqui, segue os métodos auxiliares		
	//

	public int getidrecursos() {
		return idrecursos;
	}

	public void setidrecursos(int idrecursos) {
		this.idrecursos = idrecursos;
	}	

	public Context getctxrecursos() {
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

	public static final String CREATE_recursos =
			"CREATE TABLE if not exists recursos" +
					"(idrecursos integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
					"postit varchar(64), "+
					"idprojeto integer REFERENCES projeto (idprojeto), "+
					"idservidor integer default 0, "+
					"tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";

}
