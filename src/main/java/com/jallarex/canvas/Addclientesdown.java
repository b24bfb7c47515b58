/*
 * Keeps the addclientesdown table of the SQLite file canvas.db in step with plain objects, each
 * carrying a post-it text, project, server and client ids and a timestamp string. The write
 * methods act on this object's fields through ctx and do nothing when it is null. The static
 * readers rebuild objects from rows, and obterpeloid finds one by filtering the full listar
 * result. Every call first runs the CREATE statement and closes its connection before returning.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Addclientesdown {
	
	private int idaddclientesdown;
	private String postit;
	private int idprojeto; 
	private int idservidor; 
	private String tempo;
	private int idclientes;
	/**
	 * Only inserir, alterar and excluir use this; the static methods take their Context as a
	 * parameter.
	 */
	private Context ctx = null;
	
	private static final String dbname = "canvas.db";
	
	/**
	 * The client id column references the clientes table, where the two channel tables reference
	 * canais; the other columns match theirs.
	 */
	public static final String CREATE_addclientesdown = "CREATE TABLE if not exists addclientesdown(idaddclientesdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idclientes integer REFERENCES clientes (idclientes))";
	
	/**
	 * Objects made here have no context, which is how listar builds its results, so give them one
	 * through setctx before writing.
	 */
	public Addclientesdown()
	{
		super();
	}	

	public Addclientesdown(Context ctx){
		this.ctx = ctx;
	}
	
	/**
	 * The key column is omitted so SQLite generates it. Because the returned row id is dropped,
	 * reading the key of the new row needs listar or obterpeloid.
	 */
	public void inserir(){     	
    	
		if(ctx != null){
    	
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, ctx.MODE_PRIVATE, null);

			db.execSQL(Addclientesdown.CREATE_addclientesdown);

			ContentValues valores = new ContentValues();

			valores.put("postit",getpostit());
			valores.put("idprojeto",getidprojeto());
			valores.put("idservidor",getidservidor());
			// An explicit null here stores NULL in tempo instead of letting the CURRENT_TIMESTAMP
			// default fill it.
			valores.put("tempo",gettempo());
			valores.put("idclientes",getidclientes());

			db.insert("addclientesdown",null,valores);
			db.close();
    
		}
	}
	
	/**
	 * Reads every row into a new array with one element per row, or returns null for a null ctx or
	 * an empty table. tempo comes back as text and is not parsed.
	 */
	public static Addclientesdown[] listar(Context ctx)
	{
		Addclientesdown[] objeto = null;
		
		if(ctx == null){
			return objeto;
		}else{
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, ctx.MODE_PRIVATE, null);
			
			db.execSQL(Addclientesdown.CREATE_addclientesdown);
			
			String[] campos = {"idaddclientesdown","postit","idprojeto","idservidor","tempo","idclientes"};
			
			Cursor c = db.query("addclientesdown", campos, null, null, null, null, null);
			
			if(c.getCount() == 0){
				c.close();
				db.close();
				return objeto;
			}else{
			
				objeto = new Addclientesdown[c.getCount()];
				c.moveToFirst();
			
				int v_idaddclientesdown;
				String v_postit;
				int v_idprojeto;
				int v_idservidor;
				String v_tempo;
				int v_idclientes;
			
				for (int i = 0;i< objeto.length;i++)
				{
					
					v_idaddclientesdown = c.getInt(0);
					v_postit = c.getString(1);
					v_idprojeto = c.getInt(2);
					v_idservidor = c.getInt(3);
					v_tempo = c.getString(4);
					v_idclientes = c.getInt(5);
				
					objeto[i] = new Addclientesdown();
				
					objeto[i].setidaddclientesdown(v_idaddclientesdown);
					objeto[i].setpostit(v_postit);
					objeto[i].setidprojeto(v_idprojeto);
					objeto[i].setidservidor(v_idservidor);
					objeto[i].settempo(v_tempo);
					objeto[i].setidclientes(v_idclientes);
					
				
					c.moveToNext();
				
				}
				c.close();
				db.close();
			}
		}
		return objeto;
	}
	
	/**
	 * Finds the element whose idaddclientesdown equals id by scanning the whole list; the last
	 * match wins, but the primary key allows only one. Null covers a missing context, an empty
	 * table and an unknown id alike.
	 */
	public static Addclientesdown obterpeloid(long id, Context ctx)
	{
		Addclientesdown[] objeto = Addclientesdown.listar(ctx);//vetor de objetos
		if (objeto == null)
		{
			return null;
		}
		int posicao = -1;
		
		for (int i = 0;i < objeto.length;i++)
		{
			if (objeto[i].getidaddclientesdown()== id) 
			{
				posicao = i;
			}
	    }
		if (posicao == -1) 
		{
			return null;
		}else
		return objeto[posicao];
	} 
	
	
	public void alterar(){    
    	
		if(ctx != null){
    	
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, ctx.MODE_PRIVATE, null);

			db.execSQL(Addclientesdown.CREATE_addclientesdown);
			
			// Replaces all five data columns by bound arguments for the row keyed by this object's
			// id; if that id has no row, the statement changes nothing.
			String sqlupdate = "update addclientesdown set postit=?, idprojeto=?, idservidor=?, tempo=?, idclientes=? where idaddclientesdown=?"; 
			db.execSQL(sqlupdate, new Object[]{getpostit(), getidprojeto(), getidservidor(), gettempo(), getidclientes(), getidaddclientesdown()});
			db.close();
    
		}
	}

	public void excluir(){
    
		if(ctx != null){
    	
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, ctx.MODE_PRIVATE, null);

			db.execSQL(Addclientesdown.CREATE_addclientesdown);
    	
			// The int key becomes text and is appended into the WHERE clause, so an id with no row
			// deletes nothing.
			String newid= ""+getidaddclientesdown();
    	
			db.delete("addclientesdown","idaddclientesdown=" + newid,null);
    	
			db.close();
    	
		}
	}
	
	public int getidaddclientesdown(){
		return idaddclientesdown;
	}
	
	public void setidaddclientesdown(int idaddclientesdown){
		this.idaddclientesdown = idaddclientesdown;
	}
	
	public Context getctxaddclientesdown(){
		return this.ctx;
	}
	
	public void setctx(Context ctx){
		this.ctx = ctx;
	}
	
	
	public String getpostit(){
		return postit;
	}
	
	public void setpostit(String postit){
		this.postit = postit;
	}
	
	public int getidprojeto(){
		return idprojeto;
	}
	
	public void setidprojeto(int idprojeto){
		this.idprojeto = idprojeto;
	}
	
	public int getidservidor(){
		return idservidor;
	}
	
	public void setidservidor(int idservidor){
		this.idservidor = idservidor;
	}
	
	public String gettempo(){
		return tempo;
	}
	
	public void settempo(String tempo){
		this.tempo = tempo;
	}
	
	public int getidclientes(){
		return idclientes;
	}
	
	public void setidclientes(int idclientes){
		this.idclientes = idclientes;
	}	
}
