/*
 * Stores and reads rows of the addcanaisdown table in the SQLite file canvas.db, each row holding
 * a post-it text, project, server and channel ids and a timestamp string. The instance methods
 * inserir, alterar and excluir write this object's fields through the Context in ctx. The static
 * listar and obterpeloid read rows back into new objects. Every database method first runs
 * CREATE_addcanaisdown and opens and closes its own connection, so any of them can be the first
 * call on a fresh database.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Addcanaisdown {
	
	private int idaddcanaisdown;
	private String postit;
	private int idprojeto; 
	private int idservidor; 
	private String tempo;
	private int idcanais;
	/**
	 * While this is null, inserir, alterar and excluir return without touching the database.
	 */
	private Context ctx = null;
	
	private static final String dbname = "canvas.db";
	
	public static final String CREATE_addcanaisdown = "CREATE TABLE if not exists addcanaisdown(idaddcanaisdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idcanais integer REFERENCES canais (idcanais))";
	
	/**
	 * Leaves ctx null, and listar builds its results this way, so call setctx on a listed object
	 * before alterar or excluir, or they do nothing.
	 */
	public Addcanaisdown()
	{
		super();
	}	

	public Addcanaisdown(Context ctx){
		this.ctx = ctx;
	}
	
	/**
	 * Adds the fields as a new row; idaddcanaisdown is left out so SQLite assigns the key, and the
	 * id that insert returns is discarded, so this object's own id field stays unchanged.
	 */
	public void inserir(){     	
    	
		if(ctx != null){
    	
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, ctx.MODE_PRIVATE, null);

			db.execSQL(Addcanaisdown.CREATE_addcanaisdown);

			ContentValues valores = new ContentValues();

			valores.put("postit",getpostit());
			valores.put("idprojeto",getidprojeto());
			valores.put("idservidor",getidservidor());
			// A null tempo is written as an explicit NULL, which takes precedence over the
			// CURRENT_TIMESTAMP default; that default only applies when the column is left out.
			valores.put("tempo",gettempo());
			valores.put("idcanais",getidcanais());

			db.insert("addcanaisdown",null,valores);
			db.close();
    
		}
	}
	
	/**
	 * Returns null, not an empty array, both when ctx is null and when the table has no rows. With
	 * no ORDER BY, the array follows whatever order SQLite returns the rows in.
	 */
	public static Addcanaisdown[] listar(Context ctx)
	{
		Addcanaisdown[] objeto = null;
		
		if(ctx == null){
			return objeto;
		}else{
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, ctx.MODE_PRIVATE, null);
			
			db.execSQL(Addcanaisdown.CREATE_addcanaisdown);
			
			String[] campos = {"idaddcanaisdown","postit","idprojeto","idservidor","tempo","idcanais"};
			
			Cursor c = db.query("addcanaisdown", campos, null, null, null, null, null);
			
			if(c.getCount() == 0){
				c.close();
				db.close();
				return objeto;
			}else{
			
				objeto = new Addcanaisdown[c.getCount()];
				c.moveToFirst();
			
				int v_idaddcanaisdown;
				String v_postit;
				int v_idprojeto;
				int v_idservidor;
				String v_tempo;
				int v_idcanais;
			
				for (int i = 0;i< objeto.length;i++)
				{
					
					v_idaddcanaisdown = c.getInt(0);
					v_postit = c.getString(1);
					v_idprojeto = c.getInt(2);
					v_idservidor = c.getInt(3);
					v_tempo = c.getString(4);
					v_idcanais = c.getInt(5);
				
					objeto[i] = new Addcanaisdown();
				
					objeto[i].setidaddcanaisdown(v_idaddcanaisdown);
					objeto[i].setpostit(v_postit);
					objeto[i].setidprojeto(v_idprojeto);
					objeto[i].setidservidor(v_idservidor);
					objeto[i].settempo(v_tempo);
					objeto[i].setidcanais(v_idcanais);
					
				
					c.moveToNext();
				
				}
				c.close();
				db.close();
			}
		}
		return objeto;
	}
	
	/**
	 * Loads the whole table through listar and scans it in a line, widening each int key to long
	 * for the comparison. The loop does not stop at a match, but because the key is the primary
	 * key at most one row can match. Returns null when there is no context, no rows or no matching
	 * id.
	 */
	public static Addcanaisdown obterpeloid(long id, Context ctx)
	{
		Addcanaisdown[] objeto = Addcanaisdown.listar(ctx);//vetor de objetos
		if (objeto == null)
		{
			return null;
		}
		int posicao = -1;
		
		for (int i = 0;i < objeto.length;i++)
		{
			if (objeto[i].getidaddcanaisdown()== id) 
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

			db.execSQL(Addcanaisdown.CREATE_addcanaisdown);
			
			// Overwrites all five data columns of the row whose key equals this object's id,
			// passing values as bound arguments; an id with no row changes nothing and raises no
			// error.
			String sqlupdate = "update addcanaisdown set postit=?, idprojeto=?, idservidor=?, tempo=?, idcanais=? where idaddcanaisdown=?"; 
			db.execSQL(sqlupdate, new Object[]{getpostit(), getidprojeto(), getidservidor(), gettempo(), getidcanais(), getidaddcanaisdown()});
			db.close();
    
		}
	}

	public void excluir(){
    
		if(ctx != null){
    	
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, ctx.MODE_PRIVATE, null);

			db.execSQL(Addcanaisdown.CREATE_addcanaisdown);
    	
			String newid= ""+getidaddcanaisdown();
    	
			db.delete("addcanaisdown","idaddcanaisdown=" + newid,null);
    	
			db.close();
    	
		}
	}
	
	public int getidaddcanaisdown(){
		return idaddcanaisdown;
	}
	
	public void setidaddcanaisdown(int idaddcanaisdown){
		this.idaddcanaisdown = idaddcanaisdown;
	}
	
	public Context getctxaddcanaisdown(){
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
	
	public int getidcanais(){
		return idcanais;
	}
	
	public void setidcanais(int idcanais){
		this.idcanais = idcanais;
	}	
}
