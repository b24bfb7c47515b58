/*
 * Maps rows of the addparceirosdown table in the private canvas.db SQLite database to objects, one
 * row per instance plus a Context. inserir, alterar and excluir write this instance's row, while
 * static listar reads every row into an array and obterpeloid searches that array by key. Each
 * database method first runs the CREATE TABLE IF NOT EXISTS statement, so the table exists before
 * use, and closes the database before returning. Objects built by listar carry no Context, so
 * setctx must be called before they can be written back.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Addparceirosdown {
	//nome do arquivo da base de dados do aplicativo
	private static final String dbname = "canvas.db";
	//campo chave  primária unica - 
	private int idaddparceirosdown;
	//campo chave estrangeria -  
	private int idprojeto;
	//campo chave estrangeria - 
	private int idparceiros;
	//campo com o texto do post it com mensagens
	private String postit;
	//campo de controle para memorizar o id do registro no servidor 
	private int idservidor;
	//campo com o tempo do registro na base de dados
	private String tempo;
	/**
	 * Stays null with the no-argument constructor, and then inserir, alterar and excluir return
	 * without touching the database.
	 */
	private Context ctx = null;

	public Addparceirosdown() {		
	}	

	public Addparceirosdown(Context ctx) {
		this.ctx = ctx;
	}	

	/**
	 * The defaults for idservidor and tempo apply only when a column is left out of an insert;
	 * inserir always puts both, so a null tempo is stored as null.
	 */
	public static final  String CREATE_addparceirosdown = "CREATE TABLE if not exists addparceirosdown(" +
			"idaddparceirosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
			"postit varchar(64), " +
			"idprojeto integer REFERENCES projeto (idprojeto), " +
			"idservidor integer default 0, " +
			"tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, " +
			"idparceiros integer REFERENCES parceiros (idparceiros))";
	
	/**
	 * The key column is not put, so SQLite assigns the next autoincrement id, and
	 * idaddparceirosdown on this object keeps its old value.
	 */
	public void inserir(){
		if (ctx!=null){
			SQLiteDatabase canvas = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			canvas.execSQL(CREATE_addparceirosdown);
			ContentValues valores = new ContentValues();
			valores.put("postit", getpostit());
			valores.put("idprojeto", getidprojeto());
			valores.put("idservidor", getidservidor());
			valores.put("tempo", gettempo());
			valores.put("idparceiros", getidparceiros());
			canvas.insert("addparceirosdown", null, valores);
			canvas.close();
		}
	}
	
	/**
	 * Gives null rather than an empty array when ctx is null or the table has no rows, so callers
	 * must check for null.
	 */
	public static Addparceirosdown[] listar(Context ctx){
		Addparceirosdown[] addparceirosdownbd;
		if (ctx==null){
			addparceirosdownbd = null;
		}
		else{
		SQLiteDatabase canvas=ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
		canvas.execSQL(CREATE_addparceirosdown);
		String[] campos = new String[] { "idaddparceirosdown", "postit", "idprojeto", "idservidor", "tempo", "idparceiros"};
		Cursor cursor = canvas.query("addparceirosdown", campos, null, null, null, null, null);
		int i = 0;
		int j;
		int id;
		// The array is sized from the row count and the loop reads exactly that many rows; with 3
		// rows it fills indexes 0, 1 and 2 and stops when i reaches 3.
		j = cursor.getCount();
		if (j==0){
			cursor.close();
			canvas.close();
			addparceirosdownbd =null;
		}
		else{
		addparceirosdownbd = new Addparceirosdown[j];
		cursor.moveToFirst();
		do{
			id = cursor.getInt(0);
			String textopostit = cursor.getString(1);
			int projeto = cursor.getInt(2);
			int servidor = cursor.getInt(3);
			String momento = cursor.getString(4);
			int parceiros = cursor.getInt(5);
			addparceirosdownbd[i] = new Addparceirosdown();
			addparceirosdownbd[i].setidaddparceirosdown(id);
			addparceirosdownbd[i].setpostit(textopostit);
			addparceirosdownbd[i].setidprojeto(projeto);
			addparceirosdownbd[i].setidservidor(servidor);
			addparceirosdownbd[i].settempo(momento);
			addparceirosdownbd[i].setidparceiros(parceiros);
			i++;
			cursor.moveToNext();
		}while(i<j);
		cursor.close();
		canvas.close(); //fecha a base de dados
		}
		}//else
		return addparceirosdownbd;
	}
	
	/**
	 * Loads the whole table through listar and scans it, comparing the long cod with each int key;
	 * the primary key allows at most one match, and null comes back when there is none.
	 */
	public static Addparceirosdown obterpeloid(long cod, Context ctx){
		Addparceirosdown[] objeto = listar(ctx);
		if (objeto==null)
			return null;
		int codigo=-1;
		for(int i=0; i<objeto.length; i++)
		if (objeto[i].getidaddparceirosdown()==cod)
			codigo = i;
		if (codigo==-1)
			return null;
		else 
			return objeto[codigo];
	}
	
	/**
	 * Rewrites all five non-key columns of the row whose key equals this object's
	 * idaddparceirosdown, binding the values in placeholder order; nothing changes if no row has
	 * that key.
	 */
	public void alterar(){
		if (ctx!=null){
			SQLiteDatabase canvas = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			canvas.execSQL(CREATE_addparceirosdown);
			String sql = "update addparceirosdown set postit=?, idprojeto=?, idservidor=?, tempo=?, idparceiros=? where idaddparceirosdown="+getidaddparceirosdown();			
			canvas.execSQL(sql, new Object[] { getpostit(), getidprojeto(), getidservidor(), gettempo(), getidparceiros() });
			canvas.close();
		}
	}
	
	/**
	 * With key 7 the where clause is idaddparceirosdown=7; no row is removed if none matches.
	 */
	public void excluir(){
		if (ctx!=null){
			SQLiteDatabase canvas = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			canvas.execSQL(CREATE_addparceirosdown);
			String id = ""+getidaddparceirosdown();
			canvas.delete("addparceirosdown", "idaddparceirosdown" + "=" + id, null);
			canvas.close();
		}		
	}
	
	public int getidaddparceirosdown(){
		return idaddparceirosdown;
	}
	
	public void setidaddparceirosdown(int id){
		idaddparceirosdown = id;
	}
	
	public Context getctxaddparceirosdown(){
		return ctx;
	}
	
	public void setctx(Context c){
		ctx=c;
	}
	
	public String getpostit(){
		return postit;
	}
	
	public void setpostit(String p){
		postit=p;
	}
	
	public int getidprojeto(){
		return idprojeto;
	}
	
	public void setidprojeto(int p){
		idprojeto=p;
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
	
	public int getidparceiros(){
		return idparceiros;
	}
	
	public void setidparceiros(int p){
		idparceiros=p;
	}
}
