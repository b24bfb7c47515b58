package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Each instance is one row of the canais table in canvas.db; every method opens its own connection
 * and closes it before returning.
 */
public class Canais {
	 private static final String dbname = "canvas.db";
		/**
		 * The REFERENCES clause is not enforced unless SQLite foreign keys are on, so idprojeto
		 * may point at a missing project.
		 */
		public static final String CREATE_canais = "CREATE TABLE if not exists canais(idcanais integer NOT NULL PRIMARY KEY"
			+ " AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)"; 
		
		private Context ctx;
		private String postit;
		private int idcanais;
			// FK projeto - projeto
		private int idprojeto;
		
		//campo utilizado para representar o id do servidor web
		private int idservidor;
		
		//construtor vazio
		public Canais(){
			ctx = null;
		}//fim construtor que nao recebe parametros
		  
		//sobrecarga de construtor
		public Canais(Context ctx){
			this.ctx = ctx;
		}	
		
		/*
		* Metodo que inclui uma entrada na tabela Canais
		*/  
	  public int inserir(){
		    int i = 0;
		    if ( ctx == null ){
				return 0;
			}
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			// The projeto table is created first because canais refers to it; repeating this in
			// each method lets any call run on a fresh database.
			db.execSQL("CREATE TABLE if not exists projeto(idprojeto integer NOT NULL PRIMARY KEY"
					+ " AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");				
			db.execSQL(Canais.CREATE_canais);
				  
			ContentValues valores = new ContentValues(); 
			// Only postit and idprojeto are stored, so idservidor starts at 0 and tempo at the
			// current time regardless of the object's fields.
			valores.put("postit", getpostit());
			valores.put("idprojeto", getidprojeto());
			  
			   // insert returns the row id or -1 on failure; with the early return for a missing
			   // context the results are 0, -1 or the new id.
			   i = (int)db.insert("canais", null, valores);
			   db.close();	  		  
		  return i;
		}//fim metodo inserir 
	  
/*
* Metodo listar utilizado para obter a lista de todos os Canais cadastros
* @param ctx - objeto context da atividade
*/
		public static Canais[] listar(Context ctx) {
			Canais[] canaisbd = null;

			if (ctx != null) {
				SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
				db.execSQL("CREATE TABLE if not exists projeto(idprojeto integer NOT NULL PRIMARY KEY"
						+ " AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");					
				db.execSQL(Canais.CREATE_canais);

				String campos[] = {  "idcanais", "postit", "idprojeto", "idservidor" }; 

				// Sorting by postit means array order follows the text, not the ids.
				Cursor c = db.query("canais", campos, null, null, null, null,
						"postit");

				int n = c.getCount();
				// No rows gives null rather than an empty array; callers must test for null.
				if (n == 0) {
					c.close();
					db.close();
					return null;
				}
				canaisbd = new Canais[n];
				c.moveToFirst();
				int idcanais, idprojeto, idservidor;
				String postit;
				for (int i = 0; i < canaisbd.length; i++) {
					idcanais = c.getInt(0);
					postit = c.getString(1);
					idprojeto = c.getInt(2);
					idservidor = c.getInt(3);
					
					// These objects have no context, so their write methods return without effect
					// until setctx is called.
					canaisbd[i] = new Canais();
					canaisbd[i].setidcanais(idcanais);
					canaisbd[i].setpostit(postit);
				    canaisbd[i].setidprojeto(idprojeto);
				    canaisbd[i].setidservidor(idservidor);
					c.moveToNext();
				}
				c.close();
				db.close(); // fechando o banco
			}
			return canaisbd;
		}
		
	/*
	* Metodo listar utilizado para obter a lista de todos os filho do 
	* objeto Projeto
	*/  
	public static Canais[] listar(Context ctx, int idparent) {
		Canais[] canaisbd = null;

		if (ctx != null) {
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL("CREATE TABLE if not exists projeto(idprojeto integer NOT NULL PRIMARY KEY"
					+ " AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");					
			db.execSQL(Canais.CREATE_canais);

			String campos[] = {  "idcanais", "postit", "idprojeto", "idservidor" }; 

			// idparent is an int, so the clause holds only a number, for example "idprojeto=3".
			Cursor c = db.query("canais", campos, "idprojeto="+idparent, null, null, null,
					"postit");

			int n = c.getCount();
			if (n == 0) {
				c.close();
				db.close();
				return null;
			}
			canaisbd = new Canais[n];
			c.moveToFirst();
			int idcanais, idprojeto, idservidor;
			String postit;
			for (int i = 0; i < canaisbd.length; i++) {
				idcanais = c.getInt(0);
				postit = c.getString(1);
				idprojeto = c.getInt(2);
				idservidor = c.getInt(3);
				
				canaisbd[i] = new Canais();
				canaisbd[i].setidcanais(idcanais);
				canaisbd[i].setpostit(postit);
			    canaisbd[i].setidprojeto(idprojeto);
			    canaisbd[i].setidservidor(idservidor);
				c.moveToNext();
			}
			c.close();
			db.close(); // fechando o banco
		}
		return canaisbd;
	}	
	
	/*
	* Metodo obterpeloid utilizado para obter um objeto da classe Canais 
	* @param id - id da Canais 
	* @param ctx - context da atividade
	*/
	public static Canais obterpeloid(long id, Context ctx){
		// Every lookup reads the full table and scans it; if two rows matched, the later one in
		// postit order would be returned.
		Canais objeto[] = listar(ctx);	
		if ( objeto == null ){
			return null;
		}
		int posicao = -1;
		for(int i=0; i < objeto.length; i++){
			if(objeto[i].getidcanais() == id){
				posicao = i;
			}
		}
		if ( posicao == -1 ){
			return null;
		}
		return objeto[posicao];
		}  

/*
* Metodo utilizado para alterar uma entrada da tabela Canais 
*/	
		public void alterar() {
			if (ctx == null) {
				return;
			}
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL("CREATE TABLE if not exists projeto(idprojeto integer NOT NULL PRIMARY KEY"
					+ " AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");					
			db.execSQL(Canais.CREATE_canais);
			// tempo is reset on every update, moving the row out of first place in the
			// oldest-timestamp queries.
			String sql = "update canais set postit=?, idprojeto=?, idservidor=?"
					+ ", tempo=CURRENT_TIMESTAMP where idcanais=?";
			db.execSQL(sql, new Object[] { getpostit(), getidprojeto(), getidservidor(), getidcanais() });
			db.close();
		}
	/*
	* Metodo excluir utilizado para excluir uma entrada da tabela Canais 
	*/	
		public void excluir() {
			if (ctx == null) {
				return;
			}
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			db.execSQL("CREATE TABLE if not exists projeto(idprojeto integer NOT NULL PRIMARY KEY"
					+ " AUTOINCREMENT, nome varchar(64), criador varchar(64), detalhes varchar(64), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");					
			db.execSQL(Canais.CREATE_canais);

			String newid = "" + getidcanais();
			// A missing id deletes nothing and raises no error.
			db.delete("canais", "idcanais=" + newid, null);
			db.close();
		}
	/*
	* Obtem o maior id de servidor da tabela
	* @param ctx - contexto da atividade
	*/  
	public static int maxidservidor(Context ctx) {
		// No null-context check here.
		SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null); 	
		db.execSQL(CREATE_canais);
		String sql = "select max(idservidor) as maxid from canais";		
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		// max over an empty table is NULL, which getInt turns into 0.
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
		db.execSQL(CREATE_canais);
		String sql = "select min(tempo) as tempo from canais";		
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		// Returns null on an empty table.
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
		db.execSQL(CREATE_canais);
		// Ties on the oldest tempo are resolved by taking the first row returned.
		String sql = "select idservidor from canais where tempo = (select min(tempo) as tempo from canais)";		
		Cursor c = db.rawQuery(sql, null);
		c.moveToFirst();
		// An empty result leaves the cursor with no row, and getInt fails instead of giving a
		// value.
		int qtd = c.getInt(0);
		c.close();
		db.close();
		return qtd;
	}
	/*
	* Metodo obterpeloidservidor utilizado para obter um objeto da classe Canais 
	* @param id - id de servidor da Canais 
	* @param ctx - context da atividade
	*/
	public static Canais obterpeloidservidor(long id, Context ctx){
		Canais objeto[] = listar(ctx);	
		if ( objeto == null ){
			return null;
		}
		int posicao = -1;
		for(int i=0; i < objeto.length; i++){
			// Rows not yet synced all have server id 0, so searching for 0 returns the last of
			// them in postit order.
			if(objeto[i].getidservidor() == id){
				posicao = i;
			}
		}
		if ( posicao == -1 ){
			return null;
		}
		return objeto[posicao];
		}	

	public int getidcanais(){
		  return idcanais;
	  }
	public void setidcanais(int idcanais) {
		  this.idcanais = idcanais;
	  }
	  
	  public Context getctxcanais(){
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
}
