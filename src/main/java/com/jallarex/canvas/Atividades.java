/*
 * Stores activities in the atividades table of canvas.db, each linked to a project by idprojeto,
 * and maps rows to instances of this class. When a Context is set, instance methods insert, update
 * and delete the row for the object's own fields. Static methods list all rows or one project's
 * rows ordered by postit, look rows up by local id or by idservidor, and query the highest
 * idservidor and the oldest tempo. Every method opens the database, runs CREATE TABLE if not
 * exists first and closes the database before returning. All methods except maxidservidor,
 * mindatasinc and miniddatasinc also create the projeto table.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Atividades {

	private static final String dbname = "canvas.db";
	/**
	 * While this is null, inserir returns 0 and alterar and excluir do nothing; objects built by
	 * listar have it null.
	 */
	private Context ctx = null;

	public static final String CREATE_atividades = 
		"CREATE TABLE if not exists atividades("
		+ "idatividades integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
		+ "postit varchar(64), "
		+ "idprojeto integer REFERENCES projeto (idprojeto), "
		+ "idservidor integer default 0, "
		+ "tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)";

	private int idatividades;
	private String postit; 
	private int idprojeto; 
	/**
	 * There is no field for tempo, so listing does not read it, and alterar sets it from the
	 * database clock instead.
	 */
	private int idservidor; 
	
	public Atividades() {}
	
	public Atividades(Context ctx) {
		this.ctx = ctx;
	}

	//insere no BD
	public int inserir() {
		// Stays 0 when ctx is null; otherwise it takes the new row id from insert, which is -1 if
		// the insert fails.
		int i = 0;
		if(ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL("CREATE TABLE if not exists projeto(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
			db.execSQL(CREATE_atividades);
			ContentValues valores;
			valores = new ContentValues();
			// Only postit and idprojeto are written, so idservidor gets its default of 0 and tempo
			// the insert time.
			valores.put("postit", getpostit());
			valores.put("idprojeto", getidprojeto());
			i = (int) db.insert("atividades", null, valores);
			db.close();
		}
		return i;
	}
	
	// lista atividades
	public static Atividades[] listar(Context ctx) {
		Atividades[] atividadesbd = null;
		if(ctx!=null){
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL("CREATE TABLE if not exists projeto(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
			db.execSQL(CREATE_atividades);
			 String[] campos = {
				"idatividades", "postit", "idprojeto", "idservidor"};
			// Ordered by the postit text, so array positions do not follow the local ids.
			Cursor c = db.query("atividades", campos, null, null, null, null, "postit");
			int n = c.getCount();
			// An empty result gives null, not an empty array.
			if (n == 0) {
				c.close();
				db.close();
				atividadesbd = null;
			} else {
				atividadesbd = new Atividades[n];
				c.moveToFirst();
				for (int i = 0; i < atividadesbd.length; i++) {
					int id_atividades = c.getInt(0);
					String postit = c.getString(1);
					int id_projeto = c.getInt(2);
					int id_servidor = c.getInt(3);
					
					atividadesbd[i] = new Atividades();
					atividadesbd[i].setidatividades(id_atividades);
					atividadesbd[i].setpostit(postit);
					atividadesbd[i].setidprojeto(id_projeto);
					atividadesbd[i].setidservidor(id_servidor);
					c.moveToNext(); //muda o cursor para o proximo registro
				}
				c.close();
				db.close();
			}
		}
		return atividadesbd;
	}

	// lista atividades do projeto informado
	public static Atividades[] listar(Context ctx, int idparent) {
		Atividades[] atividadesbd = null;
		if(ctx!=null){
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL("CREATE TABLE if not exists projeto(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
			db.execSQL(CREATE_atividades);
			 String[] campos = {
				"idatividades", "postit", "idprojeto", "idservidor"};
			// Keeps only rows whose idprojeto equals idparent; for example, idparent 2 returns
			// only project 2's activities, and a project with none gives null.
			Cursor c = db.query("atividades", campos, "idprojeto="+idparent, null, null, null, "postit");
			int n = c.getCount();
			if (n == 0) {
				c.close();
				db.close();
				atividadesbd = null;
			} else {
				atividadesbd = new Atividades[n];
				c.moveToFirst();
				for (int i = 0; i < atividadesbd.length; i++) {
					int id_atividades = c.getInt(0);
					String postit = c.getString(1);
					int id_projeto = c.getInt(2);
					int id_servidor = c.getInt(3);
					
					atividadesbd[i] = new Atividades();
					atividadesbd[i].setidatividades(id_atividades);
					atividadesbd[i].setpostit(postit);
					atividadesbd[i].setidprojeto(id_projeto);
					atividadesbd[i].setidservidor(id_servidor);
					c.moveToNext();
				}
				c.close();
				db.close();
			}
		}
		return atividadesbd;
	}

	// retorna objeto pelo id
	public static Atividades obterpeloid(long id, Context ctx) {
		// Loads all rows and scans them. The local id is unique, so at most one row matches.
		// Returns null for a null ctx, an empty table or an unknown id.
		Atividades[] objeto = listar(ctx); 
		if (objeto == null)
			return null;
		int posicao = -1; 
		for (int i = 0; i < objeto.length; i++)
			if (objeto[i].getidatividades() == id)
				posicao = i;
		return (posicao == -1) ? null : objeto[posicao];
	}

	// altera atividade
	public void alterar() {
		if(ctx!=null){
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL("CREATE TABLE if not exists projeto(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
			db.execSQL(CREATE_atividades);
			// postit is bound to the single ? mark. tempo is reset to the current time on each
			// update, which makes this row the newest by tempo for mindatasinc and miniddatasinc.
			// The WHERE uses this object's own id, so an unset id of 0 matches no row.
			String sql = "update atividades set "
				+ "postit=?"
				+ ", idprojeto='" + getidprojeto()
				+ "', idservidor='" + getidservidor()
				+ "', tempo=CURRENT_TIMESTAMP where idatividades=" + getidatividades();
			db.execSQL(sql, new Object[] { getpostit() }); 
			db.close();
		}
	}

	// exclui atividade
	public void excluir() {
		if(ctx!=null){
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL("CREATE TABLE if not exists projeto(idprojeto integer NOT NULL PRIMARY KEY AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
			db.execSQL(CREATE_atividades);
			// Removes only the row with this object's local id.
			String newid = "" + getidatividades();
			db.delete("atividades", "idatividades=" + newid, null);
			db.close();
		}
	}

	// informa último IdServidor da atividade
	public static int maxidservidor(Context ctx) {
		// Unlike the other methods this requires a non-null ctx.
		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
		db.execSQL(CREATE_atividades);
		// An aggregate without GROUP BY always returns exactly one row, so moveToFirst lands on
		// it; over an empty table the max is NULL. Rows written by inserir keep idservidor 0, so
		// stored values 0, 0 and 12 give 12.
		String sql = "select max(idservidor) as maxid from atividades";
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		int qtd = c.getInt(0);
		c.close();
		db.close();
		return qtd;
	}

	// informa Data Sinc atividade
	public static String mindatasinc(Context ctx) {
		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
		db.execSQL(CREATE_atividades);
		// Every tempo here comes from CURRENT_TIMESTAMP as year-month-day hour:minute:second text,
		// so the text minimum is the earliest time. That minimum is returned as a string.
		String sql = "select min(tempo) as tempo from atividades";
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		String data = c.getString(0);
		c.close();
		db.close();
		return data;
	}	

	// informa Id do registro de menor data
	public static int miniddatasinc(Context ctx) {
		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
		db.execSQL(CREATE_atividades);
		// Returns the idservidor of the row with the earliest tempo, not its local id; when
		// several rows share that time, only the first row the cursor returns is read.
		String sql = "select idservidor from atividades where tempo = (select min(tempo) as tempo from atividades)";
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		int qtd = c.getInt(0);
		c.close();
		db.close();
		return qtd;
	}	
	
	// retorna objeto pelo idservidor
	public static Atividades obterpeloidservidor(long id, Context ctx) {
		// Scans all rows in postit order and keeps the last match. Inserted rows start with
		// idservidor 0, so an id of 0 can match many rows and returns the last of them by postit.
		Atividades[] objeto = listar(ctx); 
		if (objeto == null)
			return null;
		int posicao = -1; 
		for (int i = 0; i < objeto.length; i++)
			if (objeto[i].getidservidor() == id)
				posicao = i;
		return (posicao == -1) ? null : objeto[posicao];
	}
	
	// getters e setters
	public int getidatividades() {
		return idatividades;
	}
	public void setidatividades(int idatividades) {
		this.idatividades = idatividades;
	}
	public Context getctxatividades () {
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
}
