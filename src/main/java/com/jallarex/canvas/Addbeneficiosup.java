/*
 * Manages rows of addbeneficiosup in the app's canvas.db SQLite database: a postit text together
 * with project, server and benefits ids and a timestamp. One instance mirrors one row, and its
 * writing methods act through the Context stored in it. listar loads the whole table into
 * context-less instances, and obterpeloid searches that result for a key. The CREATE statement
 * runs before every query or write, so calls need no particular order, and each method closes the
 * database before returning.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Addbeneficiosup {

	/**
	 * Running this in every method is harmless because of IF NOT EXISTS. Columns omitted from an
	 * insert take their defaults: 0 for idservidor and the current timestamp for tempo.
	 */
	public static final String CREATE_addbeneficiosup = "CREATE TABLE if not exists addbeneficiosup(" +
            "idaddbeneficiosup integer NOT NULL PRIMARY KEY AUTOINCREMENT" +
			", postit varchar(64)" +
			", idprojeto integer REFERENCES projeto (idprojeto)" +
			", idservidor integer default 0" +
			", tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
			", idbeneficios integer REFERENCES beneficios (idbeneficios)" +
			")";

	private static final String dbname = "canvas.db";
	
	/**
	 * Null when the instance comes from the no-arg constructor; write methods then do nothing.
	 */
	private Context ctx;
 	private String postit;
	private int idprojeto;
	private int idservidor;
	private String tempo;
	private int idbeneficios;
	/**
	 * Assigned by SQLite on insert and set on instances only by listar through the setter.
	 */
	private int idaddbeneficiosup;
	
	public Addbeneficiosup(Context ctx)
	{
		this.ctx = ctx;
	}
	
	public Addbeneficiosup(){
		this.ctx = null;
	 }
	
	public void inserir(){
		if (ctx != null){
			SQLiteDatabase banco = ctx.openOrCreateDatabase (dbname , Context.MODE_PRIVATE, null);
			banco.execSQL(CREATE_addbeneficiosup);
			ContentValues valores = new ContentValues();
			valores.put("postit", getpostit());
			valores.put("idprojeto", getidprojeto());
			valores.put("idservidor", getidservidor());
			valores.put("tempo", gettempo());
			valores.put("idbeneficios", getidbeneficios());
			banco.insert("addbeneficiosup", null, valores);
			banco.close();
		}
	}

	/**
	 * The result is null for a null ctx0 or an empty table. Each element holds one row but no
	 * context.
	 */
	public static Addbeneficiosup[] listar(Context ctx0)
	{
		Addbeneficiosup[] addbeneficiosupbd = null;
		
		if (ctx0 == null) {
			addbeneficiosupbd = null;
		} else{
			SQLiteDatabase banco = ctx0.openOrCreateDatabase (dbname , Context.MODE_PRIVATE, null);
			banco.execSQL(CREATE_addbeneficiosup);
			String     campos[] = {"idaddbeneficiosup", "postit", "idprojeto", "idservidor", "tempo", "idbeneficios"};
			Cursor        cursor = banco.query("addbeneficiosup",campos,null,null,null,null,null);
			int      numregistros = cursor.getCount();
			
			if (numregistros == 0) {
				cursor.close();
				banco.close();
				addbeneficiosupbd = null;			
			}
			else {
					
				addbeneficiosupbd = new Addbeneficiosup[numregistros];
				cursor.moveToFirst();
				
				for (int n=0; n<addbeneficiosupbd.length; n++) {
					
					// getInt and getString use column positions that must match the order in
					// campos.
					int idaddbeneficiosup0 = cursor.getInt(0);
					String postit0 = cursor.getString(1);
					int idprojeto0 = cursor.getInt(2);
					int idservidor0 = cursor.getInt(3);
					String tempo0 = cursor.getString(4);
					int idbeneficios0 = cursor.getInt(5);
					
					addbeneficiosupbd[n] = new Addbeneficiosup();
					
					addbeneficiosupbd[n].setidaddbeneficiosup(idaddbeneficiosup0);
					addbeneficiosupbd[n].setpostit(postit0);
					addbeneficiosupbd[n].setidprojeto(idprojeto0);
					addbeneficiosupbd[n].setidservidor(idservidor0);
					addbeneficiosupbd[n].settempo(tempo0);
					addbeneficiosupbd[n].setidbeneficios(idbeneficios0);
					cursor.moveToNext();			            
				}
	            
				cursor.close();
				banco.close();  
			}
		}
		
		return(addbeneficiosupbd);  
	}

	/**
	 * Loads every row through listar, then compares each key with n. Keys are unique, so for keys
	 * 1 and 6, n = 6 returns the second element and any other n returns null.
	 */
	public static Addbeneficiosup obterpeloid(long n, Context ctx0)
	{
		Addbeneficiosup[] objeto = listar(ctx0);
		int posicao = -1;

		// listar returns null when the table is empty or there is no context
		if (objeto == null)
			return null;

		for (int i=0; i< objeto.length; i++) 
			if (objeto[i].getidaddbeneficiosup() == n) 
				posicao = i;

		if (posicao == -1)
			return null;
		else
			return(objeto[posicao]);	
	}

	/**
	 * The id goes into the WHERE text and the five values are bound in placeholder order. A
	 * missing id updates no rows.
	 */
	public void alterar(){
		if (ctx != null){

			SQLiteDatabase banco = ctx.openOrCreateDatabase (dbname , Context.MODE_PRIVATE, null);
			banco.execSQL(CREATE_addbeneficiosup);

			String sql = "update addbeneficiosup " +
					"set postit=?," +
					" idprojeto=?," +
					" idservidor=?," +
					" tempo=?," +
					" idbeneficios=?" +
					" where idaddbeneficiosup=" + getidaddbeneficiosup();
			
			banco.execSQL(sql, new Object[]{getpostit(), getidprojeto(), getidservidor(), gettempo(), getidbeneficios()});
			banco.close();         
		}
	}	

	/**
	 * The row is removed by key; the object itself keeps its values.
	 */
	public void excluir(){
		if (ctx != null){

			SQLiteDatabase banco = ctx.openOrCreateDatabase (dbname , Context.MODE_PRIVATE, null);
			banco.execSQL(CREATE_addbeneficiosup);
			String newid = "" + getidaddbeneficiosup();
			banco.delete("addbeneficiosup", "idaddbeneficiosup" + "="+newid, null);
			banco.close();
		}
	}
	
	public int getidaddbeneficiosup() {
		return idaddbeneficiosup;
	}

	public void setidaddbeneficiosup(int idaddbeneficiosup0) {
		this.idaddbeneficiosup = idaddbeneficiosup0;
	}

	public Context getctxaddbeneficiosup() {
		return ctx;
	}

	/**
	 * Gives an instance from listar or obterpeloid the context that alterar and excluir need.
	 */
	public void setctx(Context ctx0) {
		this.ctx = ctx0;
	}

	public String getpostit() {
		return postit;
	}

	public void setpostit(String postit0) {
		this.postit = postit0;
	}

	public int getidprojeto() {
		return idprojeto;
	}

	public void setidprojeto(int idprojeto0) {
		this.idprojeto = idprojeto0;
	}

	public int getidservidor() {
		return idservidor;
	}

	public void setidservidor(int idservidor0) {
		this.idservidor = idservidor0;
	}

	public String gettempo() {
		return tempo;
	}

	public void settempo(String tempo0) {
		this.tempo = tempo0;
	}

	public int getidbeneficios() {
		return idbeneficios;
	}

	public void setidbeneficios(int idbeneficios0) {
		this.idbeneficios = idbeneficios0;
	}

}
