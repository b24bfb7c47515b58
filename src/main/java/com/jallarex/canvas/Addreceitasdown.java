/*
 * Maps rows of the addreceitasdown table in canvas.db, each linking a postit text to a projeto id
 * and a receitas id, to objects that can be inserted, listed, looked up by key, updated and
 * deleted. Instance methods use the Context held by the object and do nothing without it; with it,
 * each opens the database, creates the table if needed, runs a single statement and closes.
 * Objects coming from listar or obterpeloid carry no Context, so setctx is needed before alterar
 * or excluir on them.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Addreceitasdown  {
	
	/**
	 * Must match the DDL repeated inside each method, since any of those may be the one that first
	 * creates the table.
	 */
	public static final String CREATE_addreceitasdown = "CREATE TABLE if not exists addreceitasdown" +
			"(" +
			"idaddreceitasdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
			"postit varchar(64), " +
			"idprojeto integer REFERENCES projeto (idprojeto), " +
			"idservidor integer default 0, " +
			"tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, " +
			"idreceitas integer REFERENCES receitas (idreceitas)" +
			")";
	
	private int idaddreceitasdown;
	private String postit;
	private int idprojeto;
	/**
	 * Defaults to 0 like the column, so an object that never had it set writes 0.
	 */
	private int idservidor;
	/**
	 * Kept as the string read from the TIMESTAMP column.
	 */
	private String tempo;
	private int idreceitas;
	
	private static final String dbname = "canvas.db";
	/**
	 * Set only by the one-argument constructor or setctx; the database methods check it before
	 * opening anything.
	 */
	private Context ctx = null;
		
	public Addreceitasdown(){
		
	}
	
	public Addreceitasdown(Context ctx){
		this.ctx=ctx;
	}
	
	public void inserir(){
		if(ctx==null){
			
		}else{
					
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,ctx.MODE_PRIVATE,null);
	// Running this before every statement lets any method be the first to touch a new database
	// without failing on a missing table.
	db.execSQL("CREATE TABLE if not exists " +
			"addreceitasdown" +
			"(" + 
			"idaddreceitasdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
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

	
	// idaddreceitasdown is left out so the database assigns it; insert's return value is
	// discarded, so this object does not learn its new key.
	ContentValues valores = new ContentValues();
		
			valores.put("postit", getpostit()); 
			valores.put("idprojeto", getidprojeto()); 
			valores.put("idservidor", getidservidor()); 
			// A null tempo is written as NULL, which replaces the CURRENT_TIMESTAMP default rather
			// than triggering it.
			valores.put("tempo", gettempo()); 
			valores.put("idreceitas", getidreceitas()); 
			
			db.insert("addreceitasdown", null, valores);
			
			db.close();
		}
	}
	
	public static Addreceitasdown[] listar(Context ctx){
		
		// Returned as null for a null ctx or for an empty table; an empty array is never produced.
		Addreceitasdown[] addreceitasdownbd = null;
		//procura pelo contexto, caso não encontre nada retorne um Addreceitasdown nulo
		if(ctx==null){
			
		}
		//caso encontre o contexto vai procurar pela tabela addreceitasdown que será utilizada na listagem
		else{
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,ctx.MODE_PRIVATE,null);
			db.execSQL("CREATE TABLE if not exists " +
					"addreceitasdown" +
					"(" + 
					"idaddreceitasdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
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
					"idaddreceitasdown", 
					"postit", 
					"idprojeto", 
					"idservidor", 	
					"tempo",
					"idreceitas"
			};
			//executa um cursor que é utilizado para ler o banco de dados pra listar Addreceitasdown
			Cursor c = db.query("addreceitasdown", campos, null, null, null, null, null);
			
			// Row count sizes the array; for 2 rows the loop fills indexes 0 and 1, moving the
			// cursor forward after each.
			int n = c.getCount();
			//caso não tenha nada no banco de dados que possa ser mostrado no getCount, por segurança nada será retornado
			if(n==0){
				c.close();
				db.close();
			}
			else{
				addreceitasdownbd = new Addreceitasdown[n];
				c.moveToFirst();
				
				for(int i=0; i<addreceitasdownbd.length;i++){
				
					// Column indexes 0 to 5 follow campos, so reordering that array means
					// renumbering these reads.
					int idaddreceitasdown = c.getInt(0); //referente ao valor das colunas
					String postit = c.getString(1);
					int idprojeto = c.getInt(2);
					int idservidor = c.getInt(3);
					String tempo = c.getString(4);
					int idreceitas = c.getInt(5);
					
					//instanciando um objeto Addreceitasdown para retornar os dados
					addreceitasdownbd[i] = new Addreceitasdown();
					
					//setando valores nos campos
					addreceitasdownbd[i].setidaddreceitasdown(idaddreceitasdown);
					addreceitasdownbd[i].setpostit(postit);
					addreceitasdownbd[i].setidprojeto(idprojeto);
					addreceitasdownbd[i].setidservidor(idservidor);
					addreceitasdownbd[i].settempo(tempo);
					addreceitasdownbd[i].setidreceitas(idreceitas);
					c.moveToNext();
				}
				
				c.close();
				db.close();
			}
		}
		
		return addreceitasdownbd;
	}
	//método usado para detectar pelo id o objeto Addreceitasdown
	public static Addreceitasdown obterpeloid(long id, Context ctx){
		
		// Reads the entire table through listar and scans it, so the cost grows with the row
		// count; if several matched, the last would be kept.
		Addreceitasdown[] objeto = listar(ctx);
		//tabela vazia ou sem contexto
		if(objeto==null)
			return null;
		int posicao = -1;
		
		for(int i=0; i<objeto.length; i++){
			// Comparison widens the int key to long, so ids beyond int range are never found.
			if(objeto[i].getidaddreceitasdown()==id)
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
						"addreceitasdown" +
						"(" + 
						"idaddreceitasdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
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
		String sql = "update addreceitasdown " +
			"set postit=?, " +
			"idprojeto=?, " +
			"idservidor=?, " +
			"tempo=?, "+
			"idreceitas=? " +
			"where idaddreceitasdown="+ getidaddreceitasdown();
		
		// Values are bound to the five placeholders in order; the key is appended to the where
		// clause as text, and a key with no row updates nothing.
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
					"addreceitasdown" +
					"(" + 
					"idaddreceitasdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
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
			String newid = (""+ getidaddreceitasdown());
			// Deletes at most one row because the key is unique; with the default id 0, which
			// AUTOINCREMENT never gives out, no row is removed.
			db.delete("addreceitasdown", "idaddreceitasdown=" + newid, null);
		
		db.close();
		}
	}
	
	//set e get da tabela addreceitasdown	
		public int getidaddreceitasdown() {
			return idaddreceitasdown;
		}

		public void setidaddreceitasdown(int idaddreceitasdown) {
			this.idaddreceitasdown = idaddreceitasdown;
		}

		/**
		 * Gives back the Context used for database access, or null if none was set.
		 */
		public Context getctxaddreceitasdown() {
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
