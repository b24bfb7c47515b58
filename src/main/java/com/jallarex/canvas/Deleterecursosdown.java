/*
 * Stores records of a server id and a time text in the deleterecursosdown table of the app's
 * private SQLite database, one instance per row. Every operation opens the database, runs the
 * CREATE statement so the table exists even on first use, does its single query and closes the
 * database again, so no connection is kept between calls. inserir, alterar and excluir work from
 * the instance's own fields and need a context set first. listar and obterpeloid are static and
 * take the context as a parameter.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Deleterecursosdown
{
	private int iddeleterecursosdown;
	private int idservidor;
	private String tempo;
	private static final String dbname = "canvas.db";
	/**
	 * Stays null after the no-argument constructor, and then inserir, alterar and excluir return
	 * without touching the database.
	 */
	private Context ctx = null;
	public Deleterecursosdown()
	{
		
	}
	public Deleterecursosdown(Context ctx) 
	{
		this.ctx = ctx;
	}
	
	/**
	 * The key is AUTOINCREMENT, so inserir leaves it out and SQLite assigns it; inserir always
	 * sends tempo, even null, so this column default does not take effect for rows it writes.
	 */
	public static final String CREATE_deleterecursosdown = "CREATE TABLE if not exists deleterecursosdown(iddeleterecursosdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";
	
	public void inserir() 
	{
		if (ctx!=null)
		{
			SQLiteDatabase db=ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			
			//garantir que a tabela existe
			db.execSQL(CREATE_deleterecursosdown);
			
			ContentValues valores=new ContentValues();
			valores.put("idservidor", getidservidor());
			valores.put("tempo", gettempo());
			
			// The row id that insert returns is not kept, so this instance's id field keeps
			// whatever value it had.
			db.insert("deleterecursosdown", null, valores);
			db.close();
		}
	}
	public static Deleterecursosdown[] listar(Context ctx)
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
			db.execSQL(CREATE_deleterecursosdown);
			
			//criar auxiliares
			int iddeleterecursosdown,idservidor;
			String tempo;
			
			String[] campos={"iddeleterecursosdown","idservidor","tempo"};
			
			// select campos from tabela, e vai me 
			// devolver tudo em um cursor -> é uma tabela virtual na memoria
			Cursor c=db.query("deleterecursosdown", campos, null, null, null, null, null);
			// An empty table gives null rather than an empty array, so callers must check for
			// null.
			int n=c.getCount();
			if (n== 0) 
			{
				c.close();
				db.close();
				return null;
			}
			else
			{//construir vetor e popular
				Deleterecursosdown[] deleterecursosdownbd=new Deleterecursosdown[n];
				c.moveToFirst();
				for (int i=0; i < deleterecursosdownbd.length;i++) 
				{
					//salvar em auxiliares
					iddeleterecursosdown=c.getInt(0); //id
					// Columns are read by position, so indexes 0, 1 and 2 must keep the order of
					// campos.
					idservidor=c.getInt(1); //idservidor
					tempo=c.getString(2); //tempo
					
					//construir instancia e colocar no vetor
					deleterecursosdownbd[i]= new Deleterecursosdown();
					// Built with the no-argument constructor, so returned objects have no context;
					// call setctx before alterar or excluir on them.
					deleterecursosdownbd[i].setiddeleterecursosdown(iddeleterecursosdown);
					deleterecursosdownbd[i].setidservidor(idservidor);
					deleterecursosdownbd[i].settempo(tempo);
					
					//proximo registro
					c.moveToNext();
				}
				c.close();
				db.close();
				return deleterecursosdownbd;
			}
		}
		
	}
	
	public static Deleterecursosdown obterpeloid(long id, Context ctx) 
	{
		// Loads the whole table and searches it in memory; a null from listar, meaning no context
		// or no rows, is passed on as null.
		Deleterecursosdown[] objeto=Deleterecursosdown.listar(ctx);
		if (objeto==null)
		{
			return null; //tabela vazia
		}
		int posicao=-1;
		for (int i=0;i<objeto.length;i++)
		{
			// The id is the primary key, so at most one row matches; the int id is widened to long
			// for the comparison.
			if (objeto[i].getiddeleterecursosdown()==id){posicao=i;}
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
			db.execSQL(CREATE_deleterecursosdown);
			
			//string UPDATE
			 	    
	 	    String sql="update deleterecursosdown set idservidor=?, tempo=? where iddeleterecursosdown=?";
	 	    
			// Values bind in placeholder order: server id, tempo as text, then the row id used in
			// the WHERE.
			db.execSQL(sql, new Object[]{getidservidor(), String.valueOf(gettempo()), getiddeleterecursosdown()});
			
			db.close();
		}
	}

	public void excluir() 
	{
		if (ctx!=null)
		{
			SQLiteDatabase db=ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			
			//garantir que a tabela existe
			db.execSQL(CREATE_deleterecursosdown);
			
			//string de delecao
	 	    String newid="" +getiddeleterecursosdown();
	 	    
	 	    // The int id becomes part of the WHERE text; an id with no row in the table deletes
	 	    // nothing.
	 	    db.delete("deleterecursosdown", "iddeleterecursosdown="+newid, null);
			
			db.close();
		}
	}

	public int getiddeleterecursosdown() {
		return iddeleterecursosdown;
	}
	public void setiddeleterecursosdown(int iddeleterecursosdown) {
		this.iddeleterecursosdown = iddeleterecursosdown;
	}
	public Context getctxdeleterecursosdown() {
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
