/*
 * Stores rows of the addatividadesup table in the app-private SQLite database canvas.db, pairing a
 * postit text with project, server and activity ids and a timestamp. An instance holds one row's
 * values; inserir, alterar and excluir write them through the instance's Context. The static
 * listar reads every row into new instances, and obterpeloid picks one of them by key. Each
 * database method runs the CREATE statement first, so any of them works on a fresh database, and
 * each opens and closes the database on its own.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Addatividadesup {

	/**
	 * IF NOT EXISTS lets every method run this before its work. When an insert leaves a column
	 * out, idservidor falls back to 0 and tempo to the insert time.
	 */
	public static final String CREATE_addatividadesup = "CREATE TABLE if not exists addatividadesup(" +
			"idaddatividadesup integer NOT NULL PRIMARY KEY AUTOINCREMENT" +
			", postit varchar(64)" +
			", idprojeto integer REFERENCES projeto (idprojeto)" +
			", idservidor integer default 0" +
			", tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP" +
			", idatividades integer REFERENCES atividades (idatividades)" +
			")";

	private static final String dbname = "canvas.db";
	
	/**
	 * This is null after the no-arg constructor, which listar uses, and every write method then
	 * does nothing.
	 */
	private Context ctx;
 	private String postit;
	private int idprojeto;
	private int idservidor;
	private String tempo;
	private int idatividades;
	/**
	 * This is the primary key. inserir leaves it out so SQLite assigns it, and the new value is
	 * not read back into this object.
	 */
	private int idaddatividadesup;
	
	public Addatividadesup(Context ctx)
	{
		this.ctx = ctx;
	}
	
	public Addatividadesup(){
		this.ctx = null;
	 }
	
	public void inserir(){
		if (ctx != null){
			SQLiteDatabase banco = ctx.openOrCreateDatabase (dbname , Context.MODE_PRIVATE, null);
			banco.execSQL(CREATE_addatividadesup);
			ContentValues valores = new ContentValues();
			valores.put("postit", getpostit());
			valores.put("idprojeto", getidprojeto());
			valores.put("idservidor", getidservidor());
			valores.put("tempo", gettempo());
			valores.put("idatividades", getidatividades());
			banco.insert("addatividadesup", null, valores);
			banco.close();
		}
	}

	/**
	 * Returns null, not an empty array, when ctx0 is null or the table is empty, so callers must
	 * check for null. The rows come back as instances with no context.
	 */
	public static Addatividadesup[] listar(Context ctx0)
	{
		Addatividadesup[] addatividadesupbd = null;
		
		if (ctx0 == null) {
			addatividadesupbd = null;
		} else{
			SQLiteDatabase banco = ctx0.openOrCreateDatabase (dbname , Context.MODE_PRIVATE, null);
			banco.execSQL(CREATE_addatividadesup);
			String     campos[] = {"idaddatividadesup", "postit", "idprojeto", "idservidor", "tempo", "idatividades"};
			Cursor        cursor = banco.query("addatividadesup",campos,null,null,null,null,null);
			int      numregistros = cursor.getCount();
			
			if (numregistros == 0) {
				cursor.close();
				banco.close();
				addatividadesupbd = null;			
			}
			else {
					
				addatividadesupbd = new Addatividadesup[numregistros];
				cursor.moveToFirst();
				
				for (int n=0; n<addatividadesupbd.length; n++) {
					
					// Columns are read by position, so these indexes must follow the order of
					// campos.
					int idaddatividadesup0 = cursor.getInt(0);
					String postit0 = cursor.getString(1);
					int idprojeto0 = cursor.getInt(2);
					int idservidor0 = cursor.getInt(3);
					String tempo0 = cursor.getString(4);
					int idatividades0 = cursor.getInt(5);
					
					addatividadesupbd[n] = new Addatividadesup();
					
					addatividadesupbd[n].setidaddatividadesup(idaddatividadesup0);
					addatividadesupbd[n].setpostit(postit0);
					addatividadesupbd[n].setidprojeto(idprojeto0);
					addatividadesupbd[n].setidservidor(idservidor0);
					addatividadesupbd[n].settempo(tempo0);
					addatividadesupbd[n].setidatividades(idatividades0);
					cursor.moveToNext();			            
				}
	            
				cursor.close();
				banco.close();  
			}
		}
		
		return(addatividadesupbd);  
	}

	/**
	 * This reads the whole table on each call. With stored keys 1, 3 and 4, n = 3 gives the second
	 * element and n = 2 gives null; the key is unique, so at most one element matches.
	 */
	public static Addatividadesup obterpeloid(long n, Context ctx0)
	{
		Addatividadesup[] objeto = listar(ctx0);
		int posicao = -1;

		// listar returns null when the table is empty or there is no context
		if (objeto == null)
			return null;

		for (int i=0; i< objeto.length; i++) 
			if (objeto[i].getidaddatividadesup() == n) 
				posicao = i;

		if (posicao == -1)
			return null;
		else
			return(objeto[posicao]);	
	}

	/**
	 * Only the key is written into the SQL text; the other values are bound to the placeholders in
	 * the order they appear in set.
	 */
	public void alterar(){
		if (ctx != null){

			SQLiteDatabase banco = ctx.openOrCreateDatabase (dbname , Context.MODE_PRIVATE, null);
			banco.execSQL(CREATE_addatividadesup);

			String sql = "update addatividadesup " +
					"set postit=?," +
					" idprojeto=?," +
					" idservidor=?," +
					" tempo=?," +
					" idatividades=?" +
					" where idaddatividadesup=" + getidaddatividadesup();
			
			banco.execSQL(sql, new Object[]{getpostit(), getidprojeto(), getidservidor(), gettempo(), getidatividades()});
			banco.close();         
		}
	}	

	public void excluir(){
		if (ctx != null){

			SQLiteDatabase banco = ctx.openOrCreateDatabase (dbname , Context.MODE_PRIVATE, null);
			banco.execSQL(CREATE_addatividadesup);
			String newid = "" + getidaddatividadesup();
			banco.delete("addatividadesup", "idaddatividadesup" + "="+newid, null);
			banco.close();
		}
	}
	
	public int getidaddatividadesup() {
		return idaddatividadesup;
	}

	public void setidaddatividadesup(int idaddatividadesup0) {
		this.idaddatividadesup = idaddatividadesup0;
	}

	public Context getctxaddatividadesup() {
		return ctx;
	}

	/**
	 * Instances from listar or obterpeloid need this before alterar or excluir will touch the
	 * database.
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

	public int getidatividades() {
		return idatividades;
	}

	public void setidatividades(int idatividades0) {
		this.idatividades = idatividades0;
	}

}
