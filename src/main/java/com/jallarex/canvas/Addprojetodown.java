/*
 * Maps rows of the addprojetodown table in the private canvas.db SQLite database to objects
 * holding a project's name, creator, details, server id, timestamp and project key. inserir,
 * alterar and excluir apply this instance to the table, while static listar loads every row and
 * obterpeloid finds one by key among them. Each database method first runs the CREATE TABLE IF NOT
 * EXISTS statement and closes the database when done. Objects returned by listar have no Context,
 * so setctx must be called before alterar or excluir can act on them.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Addprojetodown {
	//nome do arquivo da base de dados do aplicativo
	private static final String dbname = "canvas.db";
	//campo chave  primária unica - 
	private int idaddprojetodown;
	//campo com o nome do projeto
	private String nome;
	//campo com o nome do criador do projeto
	private String criador;
	//campo com detalhes do projeto
	private String detalhes;
	//campo chave estrangeria - 
	private int idprojeto;
	//campo com o tempo do registro na base de dados
	private String tempo;
	//campo de controle para memorizar o id do registro no servidor 
	private int idservidor;
	/**
	 * Without a Context the write methods skip all database work, as happens after the no-argument
	 * constructor.
	 */
	private Context ctx = null;

	public Addprojetodown() {		
	}	

	public Addprojetodown(Context ctx) {
		this.ctx = ctx;
	}	

	/**
	 * The defaults for idservidor and tempo apply only to inserts that omit those columns; inserir
	 * supplies both, so an unset tempo is stored as null, not as the current time.
	 */
	public static final  String CREATE_addprojetodown = "CREATE TABLE if not exists addprojetodown(" +
			"idaddprojetodown integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
			"nome varchar(64), " +
			"criador varchar(64), " +
			"detalhes varchar(64), " +
			"idservidor integer default 0, " +
			"tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, " +
			"idprojeto integer REFERENCES projeto (idprojeto))";
	
	/**
	 * Six columns are put and the key is left for autoincrement, so the new id is not known to
	 * this object afterwards.
	 */
	public void inserir(){
		if (ctx!=null){
			SQLiteDatabase canvas = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			canvas.execSQL(CREATE_addprojetodown);
			ContentValues valores = new ContentValues();
			valores.put("nome", getnome());
			valores.put("criador", getcriador());
			valores.put("detalhes", getdetalhes());
			valores.put("idservidor", getidservidor());
			valores.put("tempo", gettempo());
			valores.put("idprojeto", getidprojeto());
			canvas.insert("addprojetodown", null, valores);
			canvas.close();
		}
	}
	
	/**
	 * Null is returned both for a null ctx and for an empty table, never an empty array.
	 */
	public static Addprojetodown[] listar(Context ctx){
		Addprojetodown[] addprojetodownbd;
		if (ctx==null){
			addprojetodownbd = null;
		}
		else{
		SQLiteDatabase canvas=ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
		canvas.execSQL(CREATE_addprojetodown);
		String[] campos = new String[] { "idaddprojetodown", "nome", "criador", "detalhes", "idservidor", "tempo", "idprojeto"};
		Cursor cursor = canvas.query("addprojetodown", campos, null, null, null, null, null);
		int i = 0;
		int j;
		int id;
		// One array slot per row; the do-while copies the rows starting from the first, so 2 rows
		// fill indexes 0 and 1.
		j = cursor.getCount();
		if (j==0){
			cursor.close();
			canvas.close();
			addprojetodownbd =null;
		}
		else{
		addprojetodownbd = new Addprojetodown[j];
		cursor.moveToFirst();
		do{
			// Indexes match campos: 1 to 3 are nome, criador and detalhes, 4 is idservidor, 5 is
			// tempo and 6 is idprojeto.
			id = cursor.getInt(0);
			String nomeprojeto = cursor.getString(1);
			String nomecriador = cursor.getString(2);
			String textodetalhes = cursor.getString(3);
			int servidor = cursor.getInt(4);
			String momento = cursor.getString(5);
			int projeto = cursor.getInt(6);
			addprojetodownbd[i] = new Addprojetodown();
			addprojetodownbd[i].setidaddprojetodown(id);
			addprojetodownbd[i].setnome(nomeprojeto);
			addprojetodownbd[i].setcriador(nomecriador);
			addprojetodownbd[i].setdetalhes(textodetalhes);
			addprojetodownbd[i].setidservidor(servidor);
			addprojetodownbd[i].settempo(momento);
			addprojetodownbd[i].setidprojeto(projeto);
			i++;
			cursor.moveToNext();
		}while(i<j);
		cursor.close();
		canvas.close(); //fecha a base de dados
		}
		}//else
		return addprojetodownbd;
	}
	
	/**
	 * Reads the whole table and compares each int key with the long cod; null results when listar
	 * gave null or no key matched.
	 */
	public static Addprojetodown obterpeloid(long cod, Context ctx){
		Addprojetodown[] objeto = listar(ctx);
		if (objeto==null)
			return null;
		int codigo=-1;
		for(int i=0; i<objeto.length; i++)
		if (objeto[i].getidaddprojetodown()==cod)
			codigo = i;
		if (codigo==-1)
			return null;
		else 
			return objeto[codigo];
	}
	
	/**
	 * Binds the six non-key values in placeholder order and targets the row by the key appended to
	 * the statement; an unknown key updates nothing.
	 */
	public void alterar(){
		if (ctx!=null){
			SQLiteDatabase canvas = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			canvas.execSQL(CREATE_addprojetodown);
			String sql = "update addprojetodown set nome=?, criador=?, detalhes=?, idservidor=?, tempo=?, idprojeto=? where idaddprojetodown="+getidaddprojetodown();			
			canvas.execSQL(sql, new Object[] { getnome(), getcriador(), getdetalhes(), getidservidor(), gettempo(), getidprojeto() });
			canvas.close();
		}
	}
	
	/**
	 * With key 3 the delete condition becomes idaddprojetodown=3, so at most one row goes.
	 */
	public void excluir(){
		if (ctx!=null){
			SQLiteDatabase canvas = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			canvas.execSQL(CREATE_addprojetodown);
			String id = ""+getidaddprojetodown();
			canvas.delete("addprojetodown", "idaddprojetodown" + "=" + id, null);
			canvas.close();
		}		
	}
	
	public int getidaddprojetodown(){
		return idaddprojetodown;
	}
	
	public void setidaddprojetodown(int id){
		idaddprojetodown = id;
	}
	
	public Context getctxaddprojetodown(){
		return ctx;
	}
	
	public void setctx(Context c){
		ctx=c;
	}
	
	public String getnome(){
		return nome;
	}
	
	public void setnome(String p){
		nome=p;
	}
	
	public String getcriador(){
		return criador;
	}
	
	public void setcriador(String p){
		criador=p;
	}
	
	public String getdetalhes(){
		return detalhes;
	}
	
	public void setdetalhes(String p){
		detalhes=p;
	}
	
	public int getidservidor(){
		return idservidor;
	}
	
	public void setidservidor(int p){
		idservidor=p;
	}
	
	public String gettempo(){
		return tempo;
	}
	
	public void settempo(String p){
		tempo=p;
	}
	
	public int getidprojeto(){
		return idprojeto;
	}
	
	public void setidprojeto(int p){
		idprojeto=p;
	}
}
