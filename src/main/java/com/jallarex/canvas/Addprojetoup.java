/*
 * Maps rows of the addprojetoup table in the app-private SQLite database canvas.db to objects,
 * with insert, list, lookup by key, update and delete. Every instance method needs a Context,
 * given to the constructor or to setctx, and returns without doing anything while it is null. When
 * it has one, it opens the database, creates the table if absent, runs one statement and closes
 * the database again. listar builds objects without a Context, and obterpeloid returns one of
 * those, so setctx must be called on them before alterar or excluir.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Addprojetoup  {
	
	/**
	 * Same schema as the DDL written inline in each method; whichever statement runs first creates
	 * the table, so a column change has to be made in all five copies.
	 */
	public static final String CREATE_addprojetoup = "CREATE TABLE if not exists addprojetoup" +
			"(" +
			"idaddprojetoup integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
			"nome varchar(64), " +
			"criador varchar(64), " +
			"detalhes varchar(64), " +
			"idservidor integer " +
			"default 0, " +
			"tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, " +
			"idprojeto integer REFERENCES projeto (idprojeto)" +
			")";
	
	private int idaddprojetoup;
	private String nome;
	private String criador;
	private String detalhes;
	/**
	 * Stays 0 unless set, the same value as the column default.
	 */
	private int idservidor;
	/**
	 * Holds the text the cursor returns for the TIMESTAMP column.
	 */
	private String tempo;
	private int idprojeto;
	
	private static final String dbname = "canvas.db";
	/**
	 * Null for objects from the no-argument constructor, which includes every object built by
	 * listar.
	 */
	private Context ctx = null;
		
	public Addprojetoup(){
		
	}
	
	public Addprojetoup(Context ctx){
		this.ctx=ctx;
	}
	
	public void inserir(){
		if(ctx==null){
			
		}else{
					
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,ctx.MODE_PRIVATE,null);
	// Created here too, so the insert works on a fresh database no matter which method runs first.
	db.execSQL("CREATE TABLE if not exists " +
			"addprojetoup" +
			"(" + 
			"idaddprojetoup integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
			"nome varchar(64), "+
			"criador varchar(64), " +
			"detalhes varchar(64), " +
			"idservidor integer " +
			"default 0, "+
			"tempo TIMESTAMP DEFAULT " +
			"CURRENT_TIMESTAMP, " +
			"idprojeto integer REFERENCES projeto (idprojeto)" +
			")");

	
	// The key column is not put, so AUTOINCREMENT assigns it; the returned row id is ignored, so
	// idaddprojetoup on this object stays as it was.
	ContentValues valores = new ContentValues();
		
			valores.put("nome", getnome()); 
			valores.put("criador", getcriador()); 
			valores.put("detalhes", getdetalhes()); 
			valores.put("idservidor", getidservidor()); 
			// Put even when null, so an unset tempo is stored as NULL instead of the
			// CURRENT_TIMESTAMP default.
			valores.put("tempo", gettempo()); 
			valores.put("idprojeto", getidprojeto()); 
			
			db.insert("addprojetoup", null, valores);
			
			db.close();
		}
	}
	
	public static Addprojetoup[] listar(Context ctx){
		
		// Stays null both when ctx is null and when the table is empty, so callers get null and
		// never an empty array.
		Addprojetoup[] addprojetoupbd = null;
		//procura pelo contexto, caso não encontre nada retorne um Addprojetoup nulo
		if(ctx==null){
			
		}
		//caso encontre o contexto vai procurar pela tabela addprojetoup que será utilizada na listagem
		else{
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,ctx.MODE_PRIVATE,null);
			db.execSQL("CREATE TABLE if not exists " +
					"addprojetoup" +
					"(" + 
					"idaddprojetoup integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
					"nome varchar(64), "+
					"criador varchar(64), " +
					"detalhes varchar(64), " +
					"idservidor integer " +
					"default 0, "+
					"tempo TIMESTAMP DEFAULT " +
					"CURRENT_TIMESTAMP, " +
					"idprojeto integer REFERENCES projeto (idprojeto)" +
					")");
			
			String[] campos = {
					"idaddprojetoup", 
					"nome", 
					"criador", 
					"detalhes", 	
					"idservidor",
					"tempo",
					"idprojeto"
			};
			//executa um cursor que é utilizado para ler o banco de dados pra listar Addprojetoup
			Cursor c = db.query("addprojetoup", campos, null, null, null, null, null);
			
			// The array is sized from the row count: with 3 rows it has length 3 and the loop
			// reads each row once, advancing the cursor at the end of every pass.
			int n = c.getCount();
			//caso não tenha nada no banco de dados que possa ser mostrado no getCount, por segurança nada será retornado
			if(n==0){
				c.close();
				db.close();
			}
			else{
				addprojetoupbd = new Addprojetoup[n];
				c.moveToFirst();
				
				for(int i=0; i<addprojetoupbd.length;i++){
				
					// Indexes 0 to 6 follow the order of campos, so changing that array means
					// renumbering these reads.
					int idaddprojetoup = c.getInt(0); //referente ao valor das colunas
					String nome = c.getString(1);
					String criador = c.getString(2);
					String detalhes = c.getString(3);
					int idservidor = c.getInt(4);
					String tempo = c.getString(5);
					int idprojeto = c.getInt(6);
					
					//instanciando um objeto Addprojetoup para retornar os dados
					addprojetoupbd[i] = new Addprojetoup();
					
					//setando valores nos campos
					addprojetoupbd[i].setidaddprojetoup(idaddprojetoup);
					addprojetoupbd[i].setnome(nome);
					addprojetoupbd[i].setcriador(criador);
					addprojetoupbd[i].setdetalhes(detalhes);
					addprojetoupbd[i].setidservidor(idservidor);
					addprojetoupbd[i].settempo(tempo);
					addprojetoupbd[i].setidprojeto(idprojeto);
					c.moveToNext();
				}
				
				c.close();
				db.close();
			}
		}
		
		return addprojetoupbd;
	}
	//método usado para detectar pelo id o objeto Addprojetoup
	public static Addprojetoup obterpeloid(long id, Context ctx){
		
		// Loads the whole table and scans it; if several ids matched the last one would win, but
		// the primary key keeps them unique.
		Addprojetoup[] objeto = listar(ctx);
		//tabela vazia ou sem contexto
		if(objeto==null)
			return null;
		int posicao = -1;
		
		for(int i=0; i<objeto.length; i++){
			// The int id is widened to long for the comparison, so an id outside int range never
			// matches.
			if(objeto[i].getidaddprojetoup()==id)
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
						"addprojetoup" +
						"(" + 
						"idaddprojetoup integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
						"nome varchar(64), "+
						"criador varchar(64), " +
						"detalhes varchar(64), " +
						"idservidor integer " +
						"default 0, "+
						"tempo TIMESTAMP DEFAULT " +
						"CURRENT_TIMESTAMP, " +
						"idprojeto integer REFERENCES projeto (idprojeto)" +
						")");

		//instanciando os valores para que possa ser alterado
		String sql = "update addprojetoup " +
			"set nome=?, " +
			"criador=?, " +
			"detalhes=?, " +
			"idservidor=?, "+
			"tempo=?, "+
			"idprojeto=? " +
			"where idaddprojetoup="+ getidaddprojetoup();
		
		// Bind values follow the order of the six placeholders, while the key is concatenated into
		// the where clause; if no row has that key nothing changes.
		db.execSQL(sql, new Object[]{getnome(), getcriador(), getdetalhes(), getidservidor(), gettempo(), getidprojeto()});
		
			db.close();
		}
	}
	//método de exclusão de linha
	public void excluir(){
					
		if(ctx==null){
					
		}else{
			
		
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,ctx.MODE_PRIVATE,null);
			db.execSQL("CREATE TABLE if not exists " +
					"addprojetoup" +
					"(" + 
					"idaddprojetoup integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+
					"nome varchar(64), "+
					"criador varchar(64), " +
					"detalhes varchar(64), " +
					"idservidor integer " +
					"default 0, "+
					"tempo TIMESTAMP DEFAULT " +
					"CURRENT_TIMESTAMP, " +
					"idprojeto integer REFERENCES projeto (idprojeto)" +
					")");
			
			//intanciando o valor para exclusão por id
			String newid = (""+ getidaddprojetoup());
			// The key is unique, so at most one row is removed; an object never loaded or given an
			// id keeps 0, which AUTOINCREMENT never assigns, so nothing is deleted.
			db.delete("addprojetoup", "idaddprojetoup=" + newid, null);
		
		db.close();
		}
	}
	
	//set e get da tabela addprojetoup	
	public int getidaddprojetoup() {
		return idaddprojetoup;
	}

	public void setidaddprojetoup(int idaddprojetoup) {
		this.idaddprojetoup = idaddprojetoup;
	}

	/**
	 * Returns the Context the database methods use, null until one is given.
	 */
	public Context getctxaddprojetoup() {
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
