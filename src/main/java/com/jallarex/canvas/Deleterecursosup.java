/*
 * Stores records of a server id and a time text in the deleterecursosup table of the app's private
 * SQLite database, one instance per row. Each method opens the database, runs the CREATE statement
 * so the table is there on first use, runs one statement and closes it, so no connection outlives
 * a call. The instance methods inserir, alterar and excluir use the object's fields and need a
 * context. The static listar and obterpeloid receive the context directly.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Deleterecursosup
{
	private int iddeleterecursosup;
	private int idservidor;
	private String tempo;
	private static final String dbname = "canvas.db";
	/**
	 * Null when the no-argument constructor was used; inserir, alterar and excluir then do
	 * nothing.
	 */
	private Context ctx = null;
	public Deleterecursosup()
	{
		
	}
	public Deleterecursosup(Context ctx) 
	{
		this.ctx = ctx;
	}
	
	/**
	 * AUTOINCREMENT lets SQLite choose the key on insert; because inserir always supplies tempo,
	 * null included, the CURRENT_TIMESTAMP default is not used for its rows.
	 */
	public static final String CREATE_deleterecursosup = "CREATE TABLE if not exists deleterecursosup(iddeleterecursosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";
	
	public void inserir() 
	{
		if (ctx!=null)
		{
			SQLiteDatabase db=ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			
			//garantir que a tabela existe
			db.execSQL(CREATE_deleterecursosup);
			
			ContentValues valores=new ContentValues();
			valores.put("idservidor", getidservidor());
			valores.put("tempo", gettempo());
			
			// The new row id returned by insert is ignored, so this object's id field is left
			// unchanged.
			db.insert("deleterecursosup", null, valores);
			db.close();
		}
	}
	public static Deleterecursosup[] listar(Context ctx)
	{
		if (ctx==null)
		{
			return 	null;
		}
		else
		{
			//abrir base de dados
			SQLiteDatabase db=ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			
			//garantir que a tabela existe
			db.execSQL(CREATE_deleterecursosup);
			
			//criar auxiliares
			int iddeleterecursosup,idservidor;
			String tempo;
			
			String[] campos={"iddeleterecursosup","idservidor","tempo"};
			
			// select campos from tabela, e vai me 
			// devolver tudo em um cursor -> é uma tabela virtual na memoria
			Cursor c=db.query("deleterecursosup", campos, null, null, null, null, null);
			// Zero rows returns null, never an empty array.
			int n=c.getCount();
			if (n== 0) 
			{
				c.close();
				db.close();
				return null;
			}
			else
			{//construir vetor e popular
				Deleterecursosup[] deleterecursosupbd=new Deleterecursosup[n];
				c.moveToFirst();
				for (int i=0; i < deleterecursosupbd.length;i++) 
				{
					//salvar em auxiliares
					iddeleterecursosup=c.getInt(0); //id
					// Reads by column index, relying on the order given in campos.
					idservidor=c.getInt(1); //idservidor
					tempo=c.getString(2); //tempo
					
					//construir instancia e colocar no vetor
					deleterecursosupbd[i]= new Deleterecursosup();
					// These objects get no context, so setctx must be called before alterar or
					// excluir can reach the database.
					deleterecursosupbd[i].setiddeleterecursosup(iddeleterecursosup);
					deleterecursosupbd[i].setidservidor(idservidor);
					deleterecursosupbd[i].settempo(tempo);
					
					//proximo registro
					c.moveToNext();
				}
				c.close();
				db.close();
				return deleterecursosupbd;
			}
		}
		
	}
	
	public static Deleterecursosup obterpeloid(long id, Context ctx) 
	{
		// Fetches every row and scans them; no context or an empty table both lead to null here.
		Deleterecursosup[] objeto=Deleterecursosup.listar(ctx);
		if (objeto==null)
		{
			return null; //tabela vazia
		}
		int posicao=-1;
		for (int i=0;i<objeto.length;i++)
		{
			// Being the primary key, the id matches at most one row; the int is widened to long
			// before comparing.
			if (objeto[i].getiddeleterecursosup()==id){posicao=i;}
		}
		if(posicao==-1) 
		{ 
			return null; //n encontrou
		}
		else 
			return objeto[posicao];
	}

	

	public void alterar() 
	{
		if (ctx!=null)
		{
			SQLiteDatabase db=ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			
			//garantir que a tabela existe
			db.execSQL(CREATE_deleterecursosup);
			
			//string UPDATE
			 	    
	 	    String sql="update deleterecursosup set idservidor=?, tempo=? where iddeleterecursosup=?";
	 	    
			// Arguments follow the placeholders in order: server id, tempo converted to text, and
			// the row id for the WHERE.
			db.execSQL(sql, new Object[]{getidservidor(), String.valueOf(gettempo()), getiddeleterecursosup()});
			
			db.close();
		}
	}

	public void excluir() 
	{
		if (ctx!=null)
		{
			SQLiteDatabase db=ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			
			//garantir que a tabela existe
			db.execSQL(CREATE_deleterecursosup);
			
			//string de delecao
	 	    String newid="" +getiddeleterecursosup();
	 	    
	 	    // The numeric id is concatenated into the WHERE clause; if no row has that id, nothing
	 	    // is removed.
	 	    db.delete("deleterecursosup", "iddeleterecursosup="+newid, null);
			
			db.close();
		}
	}

	public int getiddeleterecursosup() {
		return iddeleterecursosup;
	}
	public void setiddeleterecursosup(int iddeleterecursosup) {
		this.iddeleterecursosup = iddeleterecursosup;
	}
	public Context getctxdeleterecursosup() {
		return ctx;
	}
	public void setctx(Context ctx) {
		this.ctx = ctx;
	} 
	public int getidservidor() {
		return idservidor;
	}
	public void setidservidor(int idservidor) {
		this.idservidor = idservidor;
	}
	public String gettempo() {
		return tempo;
	}
	public void settempo(String tempo) {
		this.tempo = tempo;
	}
	
	
}
