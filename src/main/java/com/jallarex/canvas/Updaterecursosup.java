/*
 * Represents one row of the updaterecursosup table in the private SQLite database canvas.db and
 * carries the create, read, update and delete operations for it. Instance methods use the stored
 * Context and do nothing without one. listar and obterpeloid take a Context argument instead, and
 * the objects they return hold none. Each operation reopens the database, first makes sure the
 * table exists with CREATE TABLE IF NOT EXISTS, and closes the database before returning.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Updaterecursosup {
	
	
	private Context ctx=null;
	
	private static final String dbname= "canvas.db";
	
	private int idupdaterecursosup;

	
	private String postit;
	
	
	private int idprojeto;
	
	
	private int idrecursos;
	
	private int idservidor;

	private String tempo;
	public Updaterecursosup()
	{
		
	}
	
	/**
	 * The only constructor that sets ctx. Objects from the no-argument constructor need setctx
	 * before their instance methods will touch the database.
	 */
	public	Updaterecursosup(Context ctxTmp)
	{
		this.ctx=ctxTmp;
	}
	
	public	static final String CREATE_updaterecursosup=
			"CREATE TABLE if not exists updaterecursosup("+
			"idupdaterecursosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, "+

			"postit varchar(64), "+

			"idprojeto integer REFERENCES projeto (idprojeto), "+
	

			"idservidor integer default 0, "+
			
			"tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, "+
			
			"idrecursos integer REFERENCES recursos (idrecursos)"+
			")";
	

	
	

	public void inserir()
	{
		if (this.ctx!=null)
		{
			SQLiteDatabase db=this.ctx.openOrCreateDatabase(Updaterecursosup.dbname,Context.MODE_PRIVATE,null);
			// Runs before every insert so the insert cannot fail on a missing table. IF NOT EXISTS
			// leaves an existing table and its rows alone.
			db.execSQL(Updaterecursosup.CREATE_updaterecursosup);
			ContentValues valores= new ContentValues();
			valores.put("postit",this.getpostit());
			valores.put("idprojeto",this.getidprojeto());
			valores.put("idrecursos", this.getidrecursos());
			valores.put("idservidor", this.getidservidor());
			valores.put("tempo", this.gettempo());
			// insert reports failure through its return value rather than an exception. That
			// value, which is also the new key on success, is not kept here.
			db.insert("updaterecursosup", null, valores);
			db.close();
		}	
	}
		
	
	
	
	/**
	 * Builds one object per row, each without a Context, in whatever order SQLite returns, since
	 * the query has no ORDER BY. The array length equals getCount.
	 */
	public static Updaterecursosup[] listar (Context ctxTmp)
	{
		Updaterecursosup[] updaterecursosupbd=null;
		
		
		if (ctxTmp!=null)
		{	
			SQLiteDatabase db=ctxTmp.openOrCreateDatabase(Updaterecursosup.dbname,Context.MODE_PRIVATE,null);
			db.execSQL(Updaterecursosup.CREATE_updaterecursosup);

			
			String [] campos= {"idupdaterecursosup","postit","idprojeto","idservidor","tempo","idrecursos",};
		
		
			Cursor c=db.query("updaterecursosup", campos, null, null,null, null, null);
			
			int n=c.getCount();
			
			if (n==0)
			{
				c.close();
				db.close();
			}
			else
			{
				
				
				updaterecursosupbd= new Updaterecursosup [n];
				
				
				c.moveToFirst();
				
				
				for(int i=0; i<updaterecursosupbd.length; i++)
				{
					
				int		idupdaterecursosupTemp=c.getInt(0);
			
				String  postitTemp=c.getString(1);
				
				int		idprojetoTemp=c.getInt(2);
				
				int		idservidorTemp=c.getInt(3);
				
				String  tempoTemp=c.getString(4);
				
				int		idrecursosTemp=c.getInt(5);
		
				
					updaterecursosupbd[i]=new Updaterecursosup();
					
					updaterecursosupbd[i].setidupdaterecursosup(idupdaterecursosupTemp);
					
					updaterecursosupbd[i].setpostit(postitTemp);
					
					updaterecursosupbd[i].setidprojeto(idprojetoTemp);
					
					updaterecursosupbd[i].setidservidor(idservidorTemp);
					
					updaterecursosupbd[i].settempo(tempoTemp);
					
					updaterecursosupbd[i].setidrecursos(idrecursosTemp);
					
					// Advanced once per iteration, and the loop runs getCount times, so each row
					// is read once and the cursor never passes the last row.
					c.moveToNext();
		
				}
					c.close();
					db.close();
				
			}
			
		}
		return updaterecursosupbd;
	}
	
	
	
	

	/**
	 * Scans the full list from listar. The loop has no break, but the key is the primary key, so
	 * at most one row matches. Example: id 4 against keys 2 and 4 sets posicao to 1.
	 */
	public static Updaterecursosup obterpeloid (long id, Context ctxTmp)
	{
		
		Updaterecursosup[] objeto=Updaterecursosup.listar(ctxTmp);
		
		// listar returns null for an empty table or missing context
		if (objeto==null)
		{
			return null;
		}
		
		int posicao = -1;			
		
		for (int i=0; i<objeto.length; i++) 
		{
			if (objeto[i].getidupdaterecursosup()==id)
			{
				posicao=i;
			}
				
		}
			
		if (posicao==-1)
			{
				return null;
			}
			else
		{
			return objeto[posicao];
		}
		
	}
	
	
	
	
	public void alterar()
	{	
		if (this.ctx!=null)
		{
			SQLiteDatabase db=this.ctx.openOrCreateDatabase(Updaterecursosup.dbname,Context.MODE_PRIVATE,null);
			db.execSQL(Updaterecursosup.CREATE_updaterecursosup);
			
			// Only postit and tempo are bound by the ? placeholders, matched in order to the
			// Object array below. The integer fields are written as quoted text that the integer
			// columns convert back, for example '3' to 3.
			String sql=
			"update updaterecursosup set "+
			
			"postit="+"?, "+
			"idprojeto="+"'"+this.getidprojeto()+"', "+
			"idservidor="+"'"+this.getidservidor()+"', "+
			"tempo="+"?, "+
			"idrecursos="+"'"+this.getidrecursos()+"' "+
			" where idupdaterecursosup="+this.getidupdaterecursosup();
			
			db.execSQL(sql, new Object[]{this.getpostit(), this.gettempo()});
			db.close();
			
		}
	
	}
	
public void excluir()
	{	
		if (this.ctx!=null)
		{

			SQLiteDatabase db=this.ctx.openOrCreateDatabase(Updaterecursosup.dbname,Context.MODE_PRIVATE,null);
			db.execSQL(Updaterecursosup.CREATE_updaterecursosup);
			String newid=""+this.getidupdaterecursosup();
			// The where clause compares the primary key with this object's id, so zero or one row
			// is removed.
			db.delete("updaterecursosup","idupdaterecursosup"+"="+newid,null);
			db.close();
			
		}
	
	}

	
	
	
	

	public void setidupdaterecursosup(int idupdaterecursosup) {
		this.idupdaterecursosup = idupdaterecursosup;
	}

	public int getidupdaterecursosup() {
		return idupdaterecursosup;
	}

	public void setctx(Context ctx) {
		this.ctx = ctx;
	}

	public Context getctxupdaterecursosup() {
		return ctx;
	}

	public void setpostit(String postit) {
		this.postit = postit;
	}

	public String getpostit() {
		return postit;
	}

	public void setidprojeto(int idprojeto) {
		this.idprojeto = idprojeto;
	}

	public int getidprojeto() {
		return idprojeto;
	}

	public void setidservidor(int idservidor) {
		this.idservidor = idservidor;
	}

	public int getidservidor() {
		return idservidor;
	}

		public void settempo(String tempo) {
			this.tempo = tempo;
		}

		public String gettempo() {
			return tempo;
		}

	public void setidrecursos(int idrecursos) {
		this.idrecursos = idrecursos;
	}

	public int getidrecursos() {
		return idrecursos;
	}
	
	
}
