/*
 * Stores records of a server id and a time text in the deleterelacionamentosup table of the app's
 * private SQLite database, with one instance per row. Every method opens the database, issues the
 * CREATE statement so the table exists even on a fresh install, runs one query and closes the
 * database, so no connection is held across calls. inserir, alterar and excluir rely on the
 * object's own fields and context. listar and obterpeloid are static and get the context as an
 * argument.
 */
package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Deleterelacionamentosup
{
	private int iddeleterelacionamentosup;
	private int idservidor;
	private String tempo;
	private static final String dbname = "canvas.db";
	/**
	 * Null after the no-argument constructor, in which case inserir, alterar and excluir return
	 * without any database work.
	 */
	private Context ctx = null;
	public Deleterelacionamentosup()
	{
		
	}
	public Deleterelacionamentosup(Context ctx) 
	{
		this.ctx = ctx;
	}
	
	/**
	 * SQLite assigns the AUTOINCREMENT key on insert; inserir always passes tempo, even when null,
	 * so this column default is not applied to those rows.
	 */
	public static final String CREATE_deleterelacionamentosup = "CREATE TABLE if not exists deleterelacionamentosup(iddeleterelacionamentosup integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";
	
	public void inserir() 
	{
		if (ctx!=null)
		{
			SQLiteDatabase db=ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			
			//garantir que a tabela existe
			db.execSQL(CREATE_deleterelacionamentosup);
			
			ContentValues valores=new ContentValues();
			valores.put("idservidor", getidservidor());
			valores.put("tempo", gettempo());
			
			// The id generated by insert is dropped, so this instance's id field still holds its
			// previous value.
			db.insert("deleterelacionamentosup", null, valores);
			db.close();
		}
	}
	public static Deleterelacionamentosup[] listar(Context ctx)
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
			db.execSQL(CREATE_deleterelacionamentosup);
			
			//criar auxiliares
			int iddeleterelacionamentosup,idservidor;
			String tempo;
			
			String[] campos={"iddeleterelacionamentosup","idservidor","tempo"};
			
			// select campos from tabela, e vai me 
			// devolver tudo em um cursor -> é uma tabela virtual na memoria
			Cursor c=db.query("deleterelacionamentosup", campos, null, null, null, null, null);
			// An empty table returns null instead of an empty array; callers have to check for it.
			int n=c.getCount();
			if (n== 0) 
			{
				c.close();
				db.close();
				return null;
			}
			else
			{//construir vetor e popular
				Deleterelacionamentosup[] deleterelacionamentosupbd=new Deleterelacionamentosup[n];
				c.moveToFirst();
				for (int i=0; i < deleterelacionamentosupbd.length;i++) 
				{
					//salvar em auxiliares
					iddeleterelacionamentosup=c.getInt(0); //id
					// The positional reads depend on campos listing the id, server id and tempo in
					// that order.
					idservidor=c.getInt(1); //idservidor
					tempo=c.getString(2); //tempo
					
					//construir instancia e colocar no vetor
					deleterelacionamentosupbd[i]= new Deleterelacionamentosup();
					// The new instances have no context, so alterar or excluir on them does
					// nothing until setctx is called.
					deleterelacionamentosupbd[i].setiddeleterelacionamentosup(iddeleterelacionamentosup);
					deleterelacionamentosupbd[i].setidservidor(idservidor);
					deleterelacionamentosupbd[i].settempo(tempo);
					
					//proximo registro
					c.moveToNext();
				}
				c.close();
				db.close();
				return deleterelacionamentosupbd;
			}
		}
		
	}
	
	public static Deleterelacionamentosup obterpeloid(long id, Context ctx) 
	{
		// Loads all rows and searches them one by one; both a missing context and an empty table
		// give null.
		Deleterelacionamentosup[] objeto=Deleterelacionamentosup.listar(ctx);
		if (objeto==null)
		{
			return null; //tabela vazia
		}
		int posicao=-1;
		for (int i=0;i<objeto.length;i++)
		{
			// The primary key makes at most one match possible; the int id is widened to long when
			// compared.
			if (objeto[i].getiddeleterelacionamentosup()==id){posicao=i;}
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
			db.execSQL(CREATE_deleterelacionamentosup);
			
			//string UPDATE
			 	    
	 	    String sql="update deleterelacionamentosup set idservidor=?, tempo=? where iddeleterelacionamentosup=?";
	 	    
			// Binding order matches the placeholders: server id, tempo as text, and the row id in
			// the WHERE.
			db.execSQL(sql, new Object[]{getidservidor(), String.valueOf(gettempo()), getiddeleterelacionamentosup()});
			
			db.close();
		}
	}

	public void excluir() 
	{
		if (ctx!=null)
		{
			SQLiteDatabase db=ctx.openOrCreateDatabase(dbname, Context.MODE_PRIVATE, null);
			
			//garantir que a tabela existe
			db.execSQL(CREATE_deleterelacionamentosup);
			
			//string de delecao
	 	    String newid="" +getiddeleterelacionamentosup();
	 	    
	 	    // The int id is written into the WHERE text; if no row has that id, no row is deleted.
	 	    db.delete("deleterelacionamentosup", "iddeleterelacionamentosup="+newid, null);
			
			db.close();
		}
	}

	public int getiddeleterelacionamentosup() {
		return iddeleterelacionamentosup;
	}
	public void setiddeleterelacionamentosup(int iddeleterelacionamentosup) {
		this.iddeleterelacionamentosup = iddeleterelacionamentosup;
	}
	public Context getctxdeleterelacionamentosup() {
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
