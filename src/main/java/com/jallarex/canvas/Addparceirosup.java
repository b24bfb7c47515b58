/*
 * Maps rows of the addparceirosup table in the private canvas.db SQLite database to objects, with
 * the same columns as the downward partner table. inserir, alterar and excluir write this
 * instance's row, while static listar returns all rows and obterpeloid picks one by key from that
 * result. Each database method runs the CREATE TABLE IF NOT EXISTS statement before its query and
 * closes the database afterwards. Instances built by listar have no Context, so setctx must be
 * called before they can be written back.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Addparceirosup {
	//nome do arquivo da base de dados do aplicativo
	private static final String dbname = "canvas.db";
	//campo chave  primária unica - 
	private int idaddparceirosup;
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
	 * Null here makes inserir, alterar and excluir do nothing, which is the case for the
	 * no-argument constructor.
	 */
	private Context ctx = null;

	public Addparceirosup() {		
	}	

	public Addparceirosup(Context ctx) {
		this.ctx = ctx;
	}	

	/**
	 * SQLite does not enforce the varchar length, and the column defaults are used only when an
	 * insert omits a column, which inserir never does.
	 */
	public static final  String CREATE_addparceirosup = "CREATE TABLE if not exists addparceirosup(" +
			"idaddparceirosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
			"postit varchar(64), " +
			"idprojeto integer REFERENCES projeto (idprojeto), " +
			"idservidor integer default 0, " +
			"tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, " +
			"idparceiros integer REFERENCES parceiros (idparceiros))";
	
	/**
	 * The new row's key comes from autoincrement and is not copied back into idaddparceirosup.
	 */
	public void inserir(){
		if (ctx!=null){
			SQLiteDatabase canvas = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			canvas.execSQL(CREATE_addparceirosup);
			ContentValues valores = new ContentValues();
			valores.put("postit", getpostit());
			valores.put("idprojeto", getidprojeto());
			valores.put("idservidor", getidservidor());
			valores.put("tempo", gettempo());
			valores.put("idparceiros", getidparceiros());
			canvas.insert("addparceirosup", null, valores);
			canvas.close();
		}
	}
	
	/**
	 * Returns null for a null ctx or an empty table, otherwise one object per row in the order the
	 * query returns them.
	 */
	public static Addparceirosup[] listar(Context ctx){
		Addparceirosup[] addparceirosupbd;
		if (ctx==null){
			addparceirosupbd = null;
		}
		else{
		SQLiteDatabase canvas=ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
		canvas.execSQL(CREATE_addparceirosup);
		String[] campos = new String[] { "idaddparceirosup", "postit", "idprojeto", "idservidor", "tempo", "idparceiros"};
		Cursor cursor = canvas.query("addparceirosup", campos, null, null, null, null, null);
		int i = 0;
		int j;
		int id;
		j = cursor.getCount();
		if (j==0){
			cursor.close();
			canvas.close();
			addparceirosupbd =null;
		}
		else{
		addparceirosupbd = new Addparceirosup[j];
		cursor.moveToFirst();
		do{
			// Cursor indexes follow the order of campos, so index 4 is tempo and index 5 is
			// idparceiros.
			id = cursor.getInt(0);
			String textopostit = cursor.getString(1);
			int projeto = cursor.getInt(2);
			int servidor = cursor.getInt(3);
			String momento = cursor.getString(4);
			int parceiros = cursor.getInt(5);
			addparceirosupbd[i] = new Addparceirosup();
			addparceirosupbd[i].setidaddparceirosup(id);
			addparceirosupbd[i].setpostit(textopostit);
			addparceirosupbd[i].setidprojeto(projeto);
			addparceirosupbd[i].setidservidor(servidor);
			addparceirosupbd[i].settempo(momento);
			addparceirosupbd[i].setidparceiros(parceiros);
			i++;
			cursor.moveToNext();
		}while(i<j);
		cursor.close();
		canvas.close(); //fecha a base de dados
		}
		}//else
		return addparceirosupbd;
	}
	
	/**
	 * A linear search over everything listar returned; the key is unique, so at most one index is
	 * recorded, and null means no match or no rows.
	 */
	public static Addparceirosup obterpeloid(long cod, Context ctx){
		Addparceirosup[] objeto = listar(ctx);
		if (objeto==null)
			return null;
		int codigo=-1;
		for(int i=0; i<objeto.length; i++)
		if (objeto[i].getidaddparceirosup()==cod)
			codigo = i;
		if (codigo==-1)
			return null;
		else 
			return objeto[codigo];
	}
	
	/**
	 * Only the key is part of the statement text; the five column values are bound to the
	 * placeholders in the order postit, idprojeto, idservidor, tempo, idparceiros.
	 */
	public void alterar(){
		if (ctx!=null){
			SQLiteDatabase canvas = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			canvas.execSQL(CREATE_addparceirosup);
			String sql = "update addparceirosup set postit=?, idprojeto=?, idservidor=?, tempo=?, idparceiros=? where idaddparceirosup="+getidaddparceirosup();			
			canvas.execSQL(sql, new Object[] { getpostit(), getidprojeto(), getidservidor(), gettempo(), getidparceiros() });
			canvas.close();
		}
	}
	
	/**
	 * Removes at most one row, the one whose key equals idaddparceirosup; a key that is not in the
	 * table removes nothing.
	 */
	public void excluir(){
		if (ctx!=null){
			SQLiteDatabase canvas = ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			canvas.execSQL(CREATE_addparceirosup);
			String id = ""+getidaddparceirosup();
			canvas.delete("addparceirosup", "idaddparceirosup" + "=" + id, null);
			canvas.close();
		}		
	}
	
	public int getidaddparceirosup(){
		return idaddparceirosup;
	}
	
	public void setidaddparceirosup(int id){
		idaddparceirosup = id;
	}
	
	public Context getctxaddparceirosup(){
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
