/*
 * Keeps rows of the addbeneficiosdown table in canvas.db, each linking a postit text to a project,
 * a server id, a timestamp and a benefits id. Instances act as row holders: the writing methods
 * use the instance's own Context and fields, while the static readers build fresh instances from
 * the table. Every database call first makes sure the table exists, so no setup call has to come
 * first. Each method opens its own database handle and closes it before returning.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Addbeneficiosdown {

	/**
	 * SQLite fills idservidor with 0 and tempo with the current time only when an insert omits
	 * those columns.
	 */
	public static final String CREATE_addbeneficiosdown = "CREATE TABLE if not exists addbeneficiosdown(" +
			"idaddbeneficiosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT" +
			", postit varchar(64)" +
			", idprojeto integer REFERENCES projeto (idprojeto)" +
			", idservidor integer default 0" +
			", tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
			", idbeneficios integer REFERENCES beneficios (idbeneficios)" +
			")";

	private static final String dbname = "canvas.db";
	
	/**
	 * Left null by the no-arg constructor; inserir, alterar and excluir check it and silently skip
	 * the database when it is null.
	 */
	private Context ctx;
 	private String postit;
	private int idprojeto;
	private int idservidor;
	private String tempo;
	private int idbeneficios;
	/**
	 * Generated by AUTOINCREMENT on insert; inserir does not copy the generated value back here.
	 */
	private int idaddbeneficiosdown;
	
	public Addbeneficiosdown(Context ctx)
	{
		this.ctx = ctx;
	}
	
	public Addbeneficiosdown(){
		this.ctx = null;
	 }
	
	/**
	 * The key column is absent from valores, so the database picks the new row's id.
	 */
	public void inserir(){
		if (ctx != null){
			SQLiteDatabase banco = ctx.openOrCreateDatabase (dbname , Context.MODE_PRIVATE, null);
			banco.execSQL(CREATE_addbeneficiosdown);
			ContentValues valores = new ContentValues();
			valores.put("postit", getpostit());
			valores.put("idprojeto", getidprojeto());
			valores.put("idservidor", getidservidor());
			valores.put("tempo", gettempo());
			valores.put("idbeneficios", getidbeneficios());
			banco.insert("addbeneficiosdown", null, valores);
			banco.close();
		}
	}

	/**
	 * A null ctx0 and an empty table both yield null. Otherwise the array length equals the
	 * cursor's row count, in the query's default order.
	 */
	public static Addbeneficiosdown[] listar(Context ctx0)
	{
		Addbeneficiosdown[] addbeneficiosdownbd = null;
		
		if (ctx0 == null) {
			addbeneficiosdownbd = null;
		} else{
			SQLiteDatabase banco = ctx0.openOrCreateDatabase (dbname , Context.MODE_PRIVATE, null);
			banco.execSQL(CREATE_addbeneficiosdown);
			String     campos[] = {"idaddbeneficiosdown", "postit", "idprojeto", "idservidor", "tempo", "idbeneficios"};
			Cursor        cursor = banco.query("addbeneficiosdown",campos,null,null,null,null,null);
			int      numregistros = cursor.getCount();
			
			if (numregistros == 0) {
				cursor.close();
				banco.close();
				addbeneficiosdownbd = null;			
			}
			else {
					
				// The array is sized from getCount before any row is read, and the loop advances
				// the cursor exactly once per slot.
				addbeneficiosdownbd = new Addbeneficiosdown[numregistros];
				cursor.moveToFirst();
				
				for (int n=0; n<addbeneficiosdownbd.length; n++) {
					
					int idaddbeneficiosdown0 = cursor.getInt(0);
					String postit0 = cursor.getString(1);
					int idprojeto0 = cursor.getInt(2);
					int idservidor0 = cursor.getInt(3);
					String tempo0 = cursor.getString(4);
					int idbeneficios0 = cursor.getInt(5);
					
					// The no-arg constructor is used here, so the returned objects cannot write
					// until setctx is called.
					addbeneficiosdownbd[n] = new Addbeneficiosdown();
					
					addbeneficiosdownbd[n].setidaddbeneficiosdown(idaddbeneficiosdown0);
					addbeneficiosdownbd[n].setpostit(postit0);
					addbeneficiosdownbd[n].setidprojeto(idprojeto0);
					addbeneficiosdownbd[n].setidservidor(idservidor0);
					addbeneficiosdownbd[n].settempo(tempo0);
					addbeneficiosdownbd[n].setidbeneficios(idbeneficios0);
					cursor.moveToNext();			            
				}
	            
				cursor.close();
				banco.close();  
			}
		}
		
		return(addbeneficiosdownbd);  
	}

	/**
	 * This scans the list from listar and returns the element whose key equals n. For keys 2, 5
	 * and 9, n = 5 returns index 1, and n = 7 leaves posicao at -1 and returns null.
	 */
	public static Addbeneficiosdown obterpeloid(long n, Context ctx0)
	{
		Addbeneficiosdown[] objeto = listar(ctx0);
		int posicao = -1;

		// listar returns null when the table is empty or there is no context
		if (objeto == null)
			return null;

		for (int i=0; i< objeto.length; i++) 
			if (objeto[i].getidaddbeneficiosdown() == n) 
				posicao = i;

		if (posicao == -1)
			return null;
		else
			return(objeto[posicao]);	
	}

	/**
	 * All non-key columns of the matching row are overwritten with this object's fields. If no row
	 * has this id, nothing changes.
	 */
	public void alterar(){
		if (ctx != null){

			SQLiteDatabase banco = ctx.openOrCreateDatabase (dbname , Context.MODE_PRIVATE, null);
			banco.execSQL(CREATE_addbeneficiosdown);

			String sql = "update addbeneficiosdown " +
					"set postit=?," +
					" idprojeto=?," +
					" idservidor=?," +
					" tempo=?," +
					" idbeneficios=?" +
					" where idaddbeneficiosdown=" + getidaddbeneficiosdown();
			
			banco.execSQL(sql, new Object[]{getpostit(), getidprojeto(), getidservidor(), gettempo(), getidbeneficios()});
			banco.close();         
		}
	}	

	/**
	 * Deletes by this object's key and leaves its fields unchanged.
	 */
	public void excluir(){
		if (ctx != null){

			SQLiteDatabase banco = ctx.openOrCreateDatabase (dbname , Context.MODE_PRIVATE, null);
			banco.execSQL(CREATE_addbeneficiosdown);
			String newid = "" + getidaddbeneficiosdown();
			banco.delete("addbeneficiosdown", "idaddbeneficiosdown" + "="+newid, null);
			banco.close();
		}
	}
	
	public int getidaddbeneficiosdown() {
		return idaddbeneficiosdown;
	}

	public void setidaddbeneficiosdown(int idaddbeneficiosdown0) {
		this.idaddbeneficiosdown = idaddbeneficiosdown0;
	}

	public Context getctxaddbeneficiosdown() {
		return ctx;
	}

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
