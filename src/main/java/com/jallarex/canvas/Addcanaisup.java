/*
 * Mirrors the channel table class for a table named addcanaisup in the same canvas.db, mapping
 * each row to an object with post-it text, project, server and channel ids and a timestamp string.
 * Writes (inserir, alterar, excluir) use the instance's ctx and act only when it is set, while
 * listar and obterpeloid are static and take the Context as an argument. Each database call
 * recreates the table if it is missing, then opens and closes its own connection.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Addcanaisup {
	
	private int idaddcanaisup;
	private String postit;
	private int idprojeto; 
	private int idservidor; 
	private String tempo;
	private int idcanais;
	/**
	 * Set by the Context constructor or setctx; the objects returned by listar start with this
	 * null.
	 */
	private Context ctx = null;
	
	/**
	 * The same file name as the other table classes, so all their tables share one database.
	 */
	private static final String dbname = "canvas.db";
	
	/**
	 * IF NOT EXISTS lets every method run this before its real statement without failing on an
	 * existing table.
	 */
	public static final String CREATE_addcanaisup = "CREATE TABLE if not exists addcanaisup(idaddcanaisup integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idcanais integer REFERENCES canais (idcanais))";
	
	public Addcanaisup()
	{
		super();
	}	

	public Addcanaisup(Context ctx){
		this.ctx = ctx;
	}
	
	/**
	 * Builds a new row from the fields, leaving the key to AUTOINCREMENT; the new key is not
	 * copied back into idaddcanaisup.
	 */
	public void inserir(){     	
    	
		if(ctx != null){
    	
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, ctx.MODE_PRIVATE, null);

			db.execSQL(Addcanaisup.CREATE_addcanaisup);

			ContentValues valores = new ContentValues();

			valores.put("postit",getpostit());
			valores.put("idprojeto",getidprojeto());
			valores.put("idservidor",getidservidor());
			valores.put("tempo",gettempo());
			valores.put("idcanais",getidcanais());

			db.insert("addcanaisup",null,valores);
			db.close();
    
		}
	}
	
	/**
	 * Returns null when ctx is null or the query finds no rows, so callers must check for null
	 * before reading length.
	 */
	public static Addcanaisup[] listar(Context ctx)
	{
		Addcanaisup[] objeto = null;
		
		if(ctx == null){
			return objeto;
		}else{
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, ctx.MODE_PRIVATE, null);
			
			db.execSQL(Addcanaisup.CREATE_addcanaisup);
			
			// The cursor positions 0 to 5 read in the loop below depend on this column order.
			String[] campos = {"idaddcanaisup","postit","idprojeto","idservidor","tempo","idcanais"};
			
			Cursor c = db.query("addcanaisup", campos, null, null, null, null, null);
			
			if(c.getCount() == 0){
				c.close();
				db.close();
				return objeto;
			}else{
			
				objeto = new Addcanaisup[c.getCount()];
				c.moveToFirst();
			
				int v_idaddcanaisup;
				String v_postit;
				int v_idprojeto;
				int v_idservidor;
				String v_tempo;
				int v_idcanais;
			
				// Runs exactly getCount() times; each pass copies the current row and then
				// advances the cursor, which starts at the first row.
				for (int i = 0;i< objeto.length;i++)
				{
					
					v_idaddcanaisup = c.getInt(0);
					v_postit = c.getString(1);
					v_idprojeto = c.getInt(2);
					v_idservidor = c.getInt(3);
					v_tempo = c.getString(4);
					v_idcanais = c.getInt(5);
				
					objeto[i] = new Addcanaisup();
				
					objeto[i].setidaddcanaisup(v_idaddcanaisup);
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
	 * Linear lookup over the full listar result, for example id 7 returns the element whose
	 * idaddcanaisup is 7, or null if none, no context or an empty table.
	 */
	public static Addcanaisup obterpeloid(long id, Context ctx)
	{
		Addcanaisup[] objeto = Addcanaisup.listar(ctx);//vetor de objetos
		if (objeto == null)
		{
			return null;
		}
		int posicao = -1;
		
		for (int i = 0;i < objeto.length;i++)
		{
			if (objeto[i].getidaddcanaisup()== id) 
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
	
	
	/**
	 * Rewrites every data column, including a null tempo, for the row keyed by idaddcanaisup; the
	 * key itself is never changed.
	 */
	public void alterar(){    
    	
		if(ctx != null){
    	
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, ctx.MODE_PRIVATE, null);

			db.execSQL(Addcanaisup.CREATE_addcanaisup);
			
			String sqlupdate = "update addcanaisup set postit=?, idprojeto=?, idservidor=?, tempo=?, idcanais=? where idaddcanaisup=?"; 
			db.execSQL(sqlupdate, new Object[]{getpostit(), getidprojeto(), getidservidor(), gettempo(), getidcanais(), getidaddcanaisup()});
			db.close();
    
		}
	}

	public void excluir(){
    
		if(ctx != null){
    	
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname, ctx.MODE_PRIVATE, null);

			db.execSQL(Addcanaisup.CREATE_addcanaisup);
    	
			// The int key becomes text that is appended to the WHERE clause instead of being
			// passed as a selection argument; since it is the primary key, at most one row is
			// deleted.
			String newid= ""+getidaddcanaisup();
    	
			db.delete("addcanaisup","idaddcanaisup=" + newid,null);
    	
			db.close();
    	
		}
	}
	
	public int getidaddcanaisup(){
		return idaddcanaisup;
	}
	
	public void setidaddcanaisup(int idaddcanaisup){
		this.idaddcanaisup = idaddcanaisup;
	}
	
	public Context getctxaddcanaisup(){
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
