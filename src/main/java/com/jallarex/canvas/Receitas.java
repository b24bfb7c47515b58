/*
 * Keeps the rows of a "receitas" table in the app-private SQLite database canvas.db, where each
 * row holds a postit text, a project id, a server id and a timestamp. An instance carries one row
 * plus a Context, and inserir, alterar and excluir need that Context to write the row. The static
 * methods open the database themselves and return fresh instances that have no Context. Each
 * database method opens its own connection, runs CREATE TABLE IF NOT EXISTS, does one operation
 * and closes the connection, so the methods need no call order, even on a fresh install.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Receitas {

	static private final String dbname = "canvas.db";
	/**
	 * Stays null after the no-argument constructor, as in the objects listar returns; inserir,
	 * alterar and excluir then silently do nothing until setctx supplies one.
	 */
	private Context ctx = null;
	private int idreceitas;
	private String postit;
	private int idprojeto;
	private int idservidor;

	public Receitas() {
	}
	//
	// Intancia o objeto completo
	//

	public Receitas(Context ctx) {
		this.ctx = ctx;
	}

	/**
	 * Returns the new idreceitas from SQLiteDatabase.insert cast to int, -1 if the insert failed,
	 * or 0 without a Context; the id is not stored back into this object. Only postit and
	 * idprojeto are written, so idservidor takes the default 0 and tempo the current time whatever
	 * the fields hold.
	 */
	public int inserir() { 
		int i = 0;
		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			// projeto is created as well, since receitas.idprojeto references it; both statements
			// do nothing once the tables exist.
			db.execSQL("CREATE TABLE if not exists projeto"+
			     "(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
			     "nome varchar(64), "+
			     "criador varchar(64), "+
			     "detalhes varchar(64), "+
			     "idservidor integer default 0, "+
			     "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
			db.execSQL(Receitas.CREATE_receitas);       
			ContentValues valores = new ContentValues();
			valores.put("postit", getpostit());
			valores.put("idprojeto", getidprojeto());
			i = (int) db.insert("receitas", null, valores);
			db.close();
		}
		return i;
	}

	/**
	 * Returns all rows ordered by postit, or null rather than an empty array when ctx is null or
	 * the table is empty, so callers must test for null. Cursor columns 0 to 3 follow the order of
	 * campos.
	 */
	public static Receitas[] listar(Context ctx) {
		Receitas[] receitasbd;
		if(ctx == null){
			receitasbd = null;
		} else {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL("CREATE TABLE if not exists projeto"+
			     "(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
			     "nome varchar(64), "+
			     "criador varchar(64), "+
			     "detalhes varchar(64), "+
			     "idservidor integer default 0, "+
			     "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
			db.execSQL(Receitas.CREATE_receitas);
			String[] campos = new String[] { 
					"idreceitas", 
					"postit", 
					"idprojeto", 
					"idservidor"
			};
			Cursor c = db.query("receitas", campos, null, null, null, null, "postit");
			int n = c.getCount();
			if (n == 0) {
				c.close();
				db.close();
				receitasbd = null;
			} else {
				receitasbd = new Receitas[n];
				c.moveToFirst();
				// The loop runs getCount times and advances the cursor once per row, so it never
				// reads past the last row.
				for (int i = 0; i < receitasbd.length; i++) {
					int idreceitas = c.getInt(0);
					String postit = c.getString(1);
					int idprojeto = c.getInt(2);
					int idservidor = c.getInt(3);
					receitasbd[i] = new Receitas();
					receitasbd[i].setidreceitas(idreceitas);
					receitasbd[i].setpostit(postit);
					receitasbd[i].setidprojeto(idprojeto);
					receitasbd[i].setidservidor(idservidor);
					c.moveToNext();
				}
				c.close();
				db.close();
			}
		}
		return receitasbd;
	}

	/**
	 * Same as listar(Context) but filtered on project: idparent 7 gives the selection
	 * "idprojeto=7". No matching row also yields null.
	 */
	public static Receitas[] listar(Context ctx, int idparent) {
		Receitas[] receitasbd;
		if(ctx == null){
			receitasbd = null;
		} else {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL("CREATE TABLE if not exists projeto"+
			     "(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
			     "nome varchar(64), "+
			     "criador varchar(64), "+
			     "detalhes varchar(64), "+
			     "idservidor integer default 0, "+
			     "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
			db.execSQL(Receitas.CREATE_receitas);
			String[] campos = new String[] { 
					"idreceitas", 
					"postit", 
					"idprojeto", 
					"idservidor"
			};
			Cursor c = db.query("receitas", campos, "idprojeto="+idparent, null, null, null, "postit");
			int n = c.getCount();
			if (n == 0) {
				c.close();
				db.close();
				receitasbd = null;
			} else {
				receitasbd = new Receitas[n];
				c.moveToFirst();
				for (int i = 0; i < receitasbd.length; i++) {
					int idreceitas = c.getInt(0);
					String postit = c.getString(1);
					int idprojeto = c.getInt(2);
					int idservidor = c.getInt(3);
					receitasbd[i] = new Receitas();
					receitasbd[i].setidreceitas(idreceitas);
					receitasbd[i].setpostit(postit);
					receitasbd[i].setidprojeto(idprojeto);
					receitasbd[i].setidservidor(idservidor);
					c.moveToNext();
				}
				c.close();
				db.close();
			}
		}
		return receitasbd;
	}

	//
	// Método para obter um objeto que contenha um id indicado
	//

	public static Receitas obterpeloid(long id, Context ctx) {

		// Loads the whole table and scans it in memory; idreceitas is the primary key, so at most
		// one row matches, and an empty table returns null here.
		Receitas[] objeto = listar(ctx);
		if (objeto == null) {
			return null;
		}
		int posicao = -1;
		for (int i = 0; i < objeto.length; i++) {
			if (objeto[i].getidreceitas() == id) {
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
		// Writes postit, idprojeto and idservidor to the row with this object's idreceitas and
		// resets tempo to now, so mindatasinc and miniddatasinc then see the update time. With no
		// matching row nothing changes and no error is raised.
		if ( ctx != null) { 
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL("CREATE TABLE if not exists projeto"+
			     "(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
			     "nome varchar(64), "+
			     "criador varchar(64), "+
			     "detalhes varchar(64), "+
			     "idservidor integer default 0, "+
			     "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
			db.execSQL(Receitas.CREATE_receitas);
			String sql = 
					"update receitas" +
							" set postit=?" +
							", idprojeto=?" +
							", idservidor=?" + 
							", tempo=CURRENT_TIMESTAMP" +
							" where idreceitas=?";
			db.execSQL(sql, new Object[] { getpostit(), getidprojeto(), getidservidor(), getidreceitas() });
			db.close();
		}
	}

	public void excluir() {
		if ( ctx != null ) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL("CREATE TABLE if not exists projeto"+
			     "(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
			     "nome varchar(64), "+
			     "criador varchar(64), "+
			     "detalhes varchar(64), "+
			     "idservidor integer default 0, "+
			     "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
			db.execSQL(Receitas.CREATE_receitas);
			String newid = "" + getidreceitas();
			db.delete("receitas", "idreceitas="+newid, null);
			db.close();
		}
	}

	/**
	 * Unlike the other methods, this one does not check ctx. On an empty table max() yields SQL
	 * NULL, which getInt reads as 0.
	 */
	public static int maxidservidor(Context ctx){
		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
		db.execSQL(CREATE_receitas);
		String sql = "select max(idservidor) as maxid from receitas";
		Cursor c = db.rawQuery(sql,null);
		c.moveToFirst();
		int qtd = c.getInt(0);
		c.close();
		db.close();
		return qtd;
	}	

	/**
	 * Returns the oldest tempo as stored text, or null on an empty table, where min() yields SQL
	 * NULL.
	 */
	public static String mindatasinc(Context ctx){
		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
		db.execSQL(CREATE_receitas);
		String sql = "select min(tempo) as tempo from receitas";
		Cursor c = db.rawQuery(sql,null);
		c.moveToFirst();
		String data = c.getString(0);
		c.close();
		db.close();
		return data;
	}	

	public static int miniddatasinc(Context ctx){
		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
		db.execSQL(CREATE_receitas);
		// Selects the idservidor of the row holding the oldest tempo; if several rows share that
		// time, the first row of the cursor is returned.
		String sql = "select idservidor from receitas where tempo = (select min(tempo) as tempo from receitas)";
		Cursor c = db.rawQuery(sql,null);
		c.moveToFirst();
		int qtd = c.getInt(0);
		c.close();
		db.close();
		return qtd;
	}	

	/**
	 * Matches on idservidor, which is not unique because rows keep the default 0 until it is set.
	 * The loop keeps overwriting posicao, so the last match in postit order wins: with rows A and
	 * B both at 0, asking for 0 returns B.
	 */
	public static Receitas obterpeloidservidor(long id, Context ctx) {

		Receitas[] objeto = listar(ctx);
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

	public int getidreceitas() {
		return idreceitas;
	}

	public void setidreceitas(int idreceitas) {
		this.idreceitas = idreceitas;
	}	

	public Context getctxreceitas() {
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

	public static final String CREATE_receitas =
			"CREATE TABLE if not exists receitas" +
					"(idreceitas integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
					"postit varchar(64), "+
					"idprojeto integer REFERENCES projeto (idprojeto), "+
					"idservidor integer default 0, "+
					"tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";

}
