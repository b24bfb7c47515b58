package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Each instance is one row of the beneficios table in canvas.db; every method opens its own
 * connection and closes it before returning, so nothing holds the database between calls.
 */
public class Beneficios {
	 
	/**
	 * The REFERENCES clause is not enforced unless SQLite foreign keys are switched on, so
	 * idprojeto can point at a missing project; every method creates this table before touching
	 * it.
	 */
	public static final String CREATE_beneficios = "CREATE TABLE if not exists beneficios(idbeneficios integer NOT NULL PRIMARY KEY"
		+ " AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)"; 	
	private Context ctx;
	private String postit;
	private int idbeneficios;
		// FK projeto - projeto
	private int idprojeto;
	private static final String dbname = "canvas.db";
	//campo utilizado para representar o id do servidor web
	private int idservidor;
	
	//construtor vazio
	public Beneficios(){
		ctx = null;
	}	
	  
	//sobrecarga de construtor
	public Beneficios(Context ctx){
		this.ctx = ctx;
	}	
	
	/*
	* Metodo que inclui uma entrada na tabela Beneficios
	*/  
 public int inserir(){
	    int i = 0;
	    if ( ctx == null ){
			return 0;
		}
		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
		// The projeto table is created first because the beneficios definition refers to it; each
		// method repeats this so any call works on a fresh database.
		db.execSQL("CREATE TABLE if not exists projeto(idprojeto integer NOT NULL PRIMARY KEY"
				+ " AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");				
		db.execSQL(Beneficios.CREATE_beneficios);
			  
		ContentValues valores = new ContentValues(); 
		// Only postit and idprojeto are written, so idservidor starts at its default of 0 and
		// tempo at the current time, whatever the object holds.
		valores.put("postit", getpostit());
		valores.put("idprojeto", getidprojeto());
		  
		   // SQLiteDatabase.insert returns the new row id, or -1 on failure; the long is cast to
		   // int, so the return is 0 with no context, -1 on error, else the new id.
		   i = (int)db.insert("beneficios", null, valores);
		   db.close();	  		  
	  return i;
	} 
  
/*
* Metodo listar utilizado para obter a lista de todos os Beneficios cadastros
* @param ctx - objeto context da atividade
*/
	public static Beneficios[] listar(Context ctx) {
		Beneficios[] beneficiosbd = null;

		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL("CREATE TABLE if not exists projeto(idprojeto integer NOT NULL PRIMARY KEY"
					+ " AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
			db.execSQL(Beneficios.CREATE_beneficios);

			String campos[] = {  "idbeneficios", "postit", "idprojeto", "idservidor" }; 

			// Rows come back sorted by postit, so array positions follow text order, not id order.
			Cursor c = db.query("beneficios", campos, null, null, null, null,
					"postit");

			int n = c.getCount();
			// An empty table gives null, never an empty array, so callers must check for null.
			if (n == 0) {
				c.close();
				db.close();
				return null;
			}
			beneficiosbd = new Beneficios[n];
			c.moveToFirst();
			int idbeneficios, idprojeto, idservidor;
			String postit;
			for (int i = 0; i < beneficiosbd.length; i++) {
				idbeneficios = c.getInt(0);
				postit = c.getString(1);
				idprojeto = c.getInt(2);
				// A NULL idservidor or idprojeto reads as 0 through getInt.
				idservidor = c.getInt(3);

				// Built objects carry no context, so inserir, alterar and excluir on them do
				// nothing until setctx is called.
				beneficiosbd[i] = new Beneficios();
				beneficiosbd[i].setidbeneficios(idbeneficios);
				beneficiosbd[i].setpostit(postit);
				beneficiosbd[i].setidprojeto(idprojeto);
				beneficiosbd[i].setidservidor(idservidor);
				c.moveToNext();
			}
			c.close();
			db.close(); // fechando o banco
		}
		return beneficiosbd;
	}
 
/*
* Metodo listar utilizado para obter a lista de todos os filho do 
* objeto Projeto
*/  
public static Beneficios[] listar(Context ctx, int idparent) {
	Beneficios[] beneficiosbd = null;

	if (ctx != null) {
		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
		db.execSQL("CREATE TABLE if not exists projeto(idprojeto integer NOT NULL PRIMARY KEY"
				+ " AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
		db.execSQL(Beneficios.CREATE_beneficios);

		String campos[] = {  "idbeneficios", "postit", "idprojeto", "idservidor" }; 

		// The parent id is put straight into the where clause; as an int it can only be a number,
		// for example "idprojeto=7".
		Cursor c = db.query("beneficios", campos, "idprojeto="+idparent, null, null, null,
				"postit");

		int n = c.getCount();
		if (n == 0) {
			c.close();
			db.close();
			return null;
		}
		beneficiosbd = new Beneficios[n];
		c.moveToFirst();
		int idbeneficios, idprojeto, idservidor;
		String postit;
		for (int i = 0; i < beneficiosbd.length; i++) {
			idbeneficios = c.getInt(0);
			postit = c.getString(1);
			idprojeto = c.getInt(2);
			idservidor = c.getInt(3);

			beneficiosbd[i] = new Beneficios();
			beneficiosbd[i].setidbeneficios(idbeneficios);
			beneficiosbd[i].setpostit(postit);
			beneficiosbd[i].setidprojeto(idprojeto);
			beneficiosbd[i].setidservidor(idservidor);
			c.moveToNext();
		}
		c.close();
		db.close(); // fechando o banco
	}
	return beneficiosbd;
}
/*
* Metodo obterpeloid utilizado para obter um objeto da classe Beneficios 
* @param id - id da Beneficios 
* @param ctx - context da atividade
*/
public static Beneficios obterpeloid(long id, Context ctx){
	// This loads the whole table and searches in memory, so the cost grows with the row count; if
	// ids repeated the last match would win.
	Beneficios objeto[] = listar(ctx);	
	if ( objeto == null ){
		return null;
	}
	int posicao = -1;
	for(int i=0; i < objeto.length; i++){
		if(objeto[i].getidbeneficios() == id){
			posicao = i;
		}
	}
	if ( posicao == -1 ){
		return null;
	}
	return objeto[posicao];
	}
/*
* Metodo utilizado para alterar uma entrada da tabela Beneficios 
*/	
	public void alterar() {
		if (ctx == null) {
			return;
		}
		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
		db.execSQL("CREATE TABLE if not exists projeto(idprojeto integer NOT NULL PRIMARY KEY"
				+ " AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
		db.execSQL(Beneficios.CREATE_beneficios);
		// Updating also sets tempo to the current time, so an edited row is no longer the oldest
		// in mindatasinc and miniddatasinc.
		String sql = "update beneficios set postit=?, idprojeto=?, idservidor=?"
				+ ", tempo=CURRENT_TIMESTAMP where idbeneficios=?";
		db.execSQL(sql, new Object[] { getpostit(), getidprojeto(), getidservidor(), getidbeneficios() });
		db.close();
	}
/*
* Metodo excluir utilizado para excluir uma entrada da tabela Beneficios 
*/	
	public void excluir() {
		if (ctx == null) {
			return;
		}
		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
		db.execSQL("CREATE TABLE if not exists projeto(idprojeto integer NOT NULL PRIMARY KEY"
				+ " AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
		db.execSQL(Beneficios.CREATE_beneficios);

		String newid = "" + getidbeneficios();
		// Deleting an id that is not in the table changes nothing and raises no error.
		db.delete("beneficios", "idbeneficios=" + newid, null);
		db.close();
	}
/*
* Obtem o maior id de servidor da tabela
* @param ctx - contexto da atividade
*/  
public static int maxidservidor(Context ctx) {
	// Unlike the other methods this does not check for a null context.
	SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null); 	
	db.execSQL(CREATE_beneficios);
	String sql = "select max(idservidor) as maxid from beneficios";		
	Cursor c = db.rawQuery(sql, null);
	c.moveToFirst();
	// On an empty table max returns NULL, which getInt reads as 0.
	int qtd = c.getInt(0);
	c.close();
	db.close();
	return qtd;
}
/*
* Obtem a menor data de sincronizacao da tabela
* @param ctx - contexto da atividade
*/  
public static String mindatasinc(Context ctx) {
	SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null); 	
	db.execSQL(CREATE_beneficios);
	String sql = "select min(tempo) as tempo from beneficios";		
	Cursor c = db.rawQuery(sql, null);
	c.moveToFirst();
	// On an empty table this returns null, since min of no rows is NULL.
	String data = c.getString(0);
	c.close();
	db.close();
	return data;
}
/*
* Obtem o id de servidor da entrada com a menor data de sincronizacao da tabela
* @param ctx - contexto da atividade
*/  
public static int miniddatasinc(Context ctx) {
	SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null); 	
	db.execSQL(CREATE_beneficios);
	// If several rows share the oldest tempo, only the first row the cursor returns is used.
	String sql = "select idservidor from beneficios where tempo = (select min(tempo) as tempo from beneficios)";		
	Cursor c = db.rawQuery(sql, null);
	c.moveToFirst();
	// With no rows the cursor is empty and getInt fails rather than returning a value.
	int qtd = c.getInt(0);
	c.close();
	db.close();
	return qtd;
}
/*
* Metodo obterpeloidservidor utilizado para obter um objeto da classe Beneficios 
* @param id - id de servidor da Beneficios 
* @param ctx - context da atividade
*/
public static Beneficios obterpeloidservidor(long id, Context ctx){
	Beneficios objeto[] = listar(ctx);	
	if ( objeto == null ){
		return null;
	}
	int posicao = -1;
	for(int i=0; i < objeto.length; i++){
		// The search is on the server id; unsynced rows keep the default 0, so asking for 0
		// matches the last such row in postit order.
		if(objeto[i].getidservidor() == id){
			posicao = i;
		}
	}
	if ( posicao == -1 ){
		return null;
	}
	return objeto[posicao];
	}	

public int getidbeneficios(){
	  return idbeneficios;
  }
public void setidbeneficios(int idbeneficios) {
	  this.idbeneficios = idbeneficios;
  }
  
  public Context getctxbeneficios(){
	  return ctx;
  } 
  public void setctx(Context ctx) {
	  this.ctx = ctx;
  }  
  
  public String getpostit(){
	  return postit;
  } 
  public void setpostit(String postit) {
	  this.postit = postit;
  }  
  
  public int getidprojeto(){
	  return idprojeto;
  } 
  public void setidprojeto(int idprojeto) {
	  this.idprojeto = idprojeto;
  }  
  public int getidservidor(){
	  return idservidor;
}
public void setidservidor(int idservidor) {
	  this.idservidor = idservidor;
}

}//fim classe
