/*
 * Maps rows of the addreceitasup table in canvas.db to objects; each row pairs a postit text with
 * a projeto id and a receitas id, plus a server id and a timestamp. A Context held by the object
 * drives inserir, alterar and excluir, which return silently without it and otherwise open the
 * database, create the table if missing, run one statement and close it. listar and obterpeloid
 * produce objects without a Context, so setctx has to come before updating or deleting them.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Addreceitasup  {
	
	/**
	 * Kept in step with the DDL each method runs inline; whichever executes first decides the
	 * table's shape.
	 */
	public static final String CREATE_addreceitasup = "CREATE TABLE if not exists addreceitasup" +
			"(" +
			"idaddreceitasup integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
			"postit varchar(64), " +
			"idprojeto integer REFERENCES projeto (idprojeto), " +
			"idservidor integer default 0, " +
			"tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, " +
			"idreceitas integer REFERENCES receitas (idreceitas)" +
			")";
	
	private int idaddreceitasup;
	private String postit;
	private int idprojeto;
	/**
	 * 0 unless set, the same as the column default.
	 */
	private int idservidor;
	/**
	 * Stores the timestamp as the text the cursor returns.
	 */
	private String tempo;
	private int idreceitas;
	
	private static final String dbname = "canvas.db";
	/**
	 * Null unless given through the constructor or setctx; every database method tests it first.
	 */
	private Context ctx = null;
		
	public Addreceitasup(){
		
	}
	
	public Addreceitasup(Context ctx){
		this.ctx=ctx;
	}
	
	public void inserir(){
		if(ctx==null){
			
		}else{
					
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,ctx.MODE_PRIVATE,null);
	// Creating the table before the insert keeps a first run on an empty database from failing.
	db.execSQL("CREATE TABLE if not exists " +
			"addreceitasup" +
			"(" + 
			"idaddreceitasup integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
			"postit varchar(64), "+
			"idprojeto integer " +
			"REFERENCES projeto (idprojeto), " +
			"idservidor integer " +
			"default 0, "+
			"tempo TIMESTAMP DEFAULT " +
			"CURRENT_TIMESTAMP, " +
			"idreceitas integer " +
			"REFERENCES receitas (idreceitas)" +
			")");

	
	// The key is omitted so AUTOINCREMENT chooses it, and since insert's result is dropped this
	// object's idaddreceitasup is not updated.
	ContentValues valores = new ContentValues();
		
			valores.put("postit", getpostit()); 
			valores.put("idprojeto", getidprojeto()); 
			valores.put("idservidor", getidservidor()); 
			// Written even when null, which stores NULL rather than letting CURRENT_TIMESTAMP fill
			// the column.
			valores.put("tempo", gettempo()); 
			valores.put("idreceitas", getidreceitas()); 
			
			db.insert("addreceitasup", null, valores);
			
			db.close();
		}
	}
	
	public static Addreceitasup[] listar(Context ctx){
		
		// Remains null when there is no ctx or no rows, so the caller must check for null; no
		// empty array is returned.
		Addreceitasup[] addreceitasupbd = null;
		//procura pelo contexto, caso não encontre nada retorne um Addreceitasup nulo
		if(ctx==null){
			
		}
		//caso encontre o contexto vai procurar pela tabela addreceitasup que será utilizada na listagem
		else{
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,ctx.MODE_PRIVATE,null);
			db.execSQL("CREATE TABLE if not exists " +
					"addreceitasup" +
					"(" + 
					"idaddreceitasup integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
					"postit varchar(64), "+
					"idprojeto integer " +
					"REFERENCES projeto (idprojeto), " +
					"idservidor integer " +
					"default 0, "+
					"tempo TIMESTAMP DEFAULT " +
					"CURRENT_TIMESTAMP, " +
					"idreceitas integer " +
					"REFERENCES receitas (idreceitas)" +
					")");
			String[] campos = {
					"idaddreceitasup", 
					"postit", 
					"idprojeto", 
					"idservidor", 	
					"tempo",
					"idreceitas"
			};
			//executa um cursor que é utilizado para ler o banco de dados pra listar Addreceitasup
			Cursor c = db.query("addreceitasup", campos, null, null, null, null, null);
			
			// Sizes the result from the count: 4 rows give an array of 4, and each loop pass reads
			// the current row then steps the cursor forward.
			int n = c.getCount();
			//caso não tenha nada no banco de dados que possa ser mostrado no getCount, por segurança nada será retornado
			if(n==0){
				c.close();
				db.close();
			}
			else{
				addreceitasupbd = new Addreceitasup[n];
				c.moveToFirst();
				
				for(int i=0; i<addreceitasupbd.length;i++){
				
					// Positions 0 to 5 follow campos, so a change to that array means renumbering
					// these reads.
					int idaddreceitasup = c.getInt(0); //referente ao valor das colunas
					String postit = c.getString(1);
					int idprojeto = c.getInt(2);
					int idservidor = c.getInt(3);
					String tempo = c.getString(4);
					int idreceitas = c.getInt(5);
					
					//instanciando um objeto Addreceitasup para retornar os dados
					addreceitasupbd[i] = new Addreceitasup();
					
					//setando valores nos campos
					addreceitasupbd[i].setidaddreceitasup(idaddreceitasup);
					addreceitasupbd[i].setpostit(postit);
					addreceitasupbd[i].setidprojeto(idprojeto);
					addreceitasupbd[i].setidservidor(idservidor);
					addreceitasupbd[i].settempo(tempo);
					addreceitasupbd[i].setidreceitas(idreceitas);
					c.moveToNext();
				}
				
				c.close();
				db.close();
			}
		}
		
		return addreceitasupbd;
	}
	//método usado para detectar pelo id o objeto Addreceitasup
	public static Addreceitasup obterpeloid(long id, Context ctx){
		
		// Fetches every row through listar and compares each key, keeping the last match; keys are
		// unique, so there is at most one.
		Addreceitasup[] objeto = listar(ctx);
		//tabela vazia ou sem contexto
		if(objeto==null)
			return null;
		int posicao = -1;
		
		for(int i=0; i<objeto.length; i++){
			// The int key is widened to long, so an id outside int range finds nothing.
			if(objeto[i].getidaddreceitasup()==id)
				posicao=i;
		}
		return posicao==-1? null : objeto[posicao];
	}
	//método de alteração de valores
	public void alterar(){
			
		if(ctx==null){
			
		}else{
						
				
				SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,ctx.MODE_PRIVATE,null);
				db.execSQL("CREATE TABLE if not exists " +
						"addreceitasup" +
						"(" + 
						"idaddreceitasup integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
						"postit varchar(64), "+
						"idprojeto integer " +
						"REFERENCES projeto (idprojeto), " +
						"idservidor integer " +
						"default 0, "+
						"tempo TIMESTAMP DEFAULT " +
						"CURRENT_TIMESTAMP, " +
						"idreceitas integer " +
						"REFERENCES receitas (idreceitas)" +
						")");

		//instanciando os valores para que possa ser alterado
		String sql = "update addreceitasup " +
			"set postit=?, " +
			"idprojeto=?, " +
			"idservidor=?, " +
			"tempo=?, "+
			"idreceitas=? " +
			"where idaddreceitasup="+ getidaddreceitasup();
		
		// Arguments bind to the five placeholders in order; the key is concatenated into the where
		// clause, so a missing row leaves the table unchanged.
		db.execSQL(sql, new Object[]{getpostit(), getidprojeto(), getidservidor(), gettempo(), getidreceitas()});
		
			db.close();
		}
	}
	//método de exclusão de linha
	public void excluir(){
					
		if(ctx==null){
					
		}else{
			
		
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,ctx.MODE_PRIVATE,null);
			db.execSQL("CREATE TABLE if not exists " +
					"addreceitasup" +
					"(" + 
					"idaddreceitasup integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
					"postit varchar(64), "+
					"idprojeto integer " +
					"REFERENCES projeto (idprojeto), " +
					"idservidor integer " +
					"default 0, "+
					"tempo TIMESTAMP DEFAULT " +
					"CURRENT_TIMESTAMP, " +
					"idreceitas integer " +
					"REFERENCES receitas (idreceitas)" +
					")");
			
			//intanciando o valor para exclusão por id
			String newid = (""+ getidaddreceitasup());
			// Removes at most one row since the key is unique; an object still holding the default
			// 0 matches nothing, as AUTOINCREMENT starts above 0.
			db.delete("addreceitasup", "idaddreceitasup=" + newid, null);
		
		db.close();
		}
	}
	
	//set e get da tabela addreceitasup	
		public int getidaddreceitasup() {
			return idaddreceitasup;
		}

		public void setidaddreceitasup(int idaddreceitasup) {
			this.idaddreceitasup = idaddreceitasup;
		}

		/**
		 * Returns the Context used for database access, null until set.
		 */
		public Context getctxaddreceitasup() {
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

		public int getidreceitas() {
			return idreceitas;
		}

		public void setidreceitas(int idreceitas) {
			this.idreceitas = idreceitas;
		}
	
}
