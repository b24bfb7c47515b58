package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Maps one row of table deletecanaisdown in canvas.db. Every database method opens the file,
 * creates the table if missing, does its work and closes it, so calls can come in any order.
 */
public class Deletecanaisdown
{
    
    private Context ctx = null;
	//Instrução para criar a tabela Deletecanaisdown
	public static final String CREATE_deletecanaisdown = "CREATE TABLE if not exists deletecanaisdown(iddeletecanaisdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";
	private static final String dbname = "canvas.db";

	private int iddeletecanaisdown; //iddeletecanaisdown integer
	private int idservidor; //idservidor integer
	private String tempo; //tempo timestamp
    
    //Construtor da classe
    public Deletecanaisdown(){}
    
    //Métodos Construtores da classe
    public Deletecanaisdown(Context ctx)
    {
        // Without a context, inserir, alterar and excluir do nothing, and the object only carries
        // data.
        this.ctx = ctx;
    }

    //Método para Inserir os dados do objeto Deletecanaisdown no banco de dados
    public void inserir()
    {
        if (ctx != null){ 
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE,null);
			// Runs before each access so a fresh install needs no separate setup step.
			db.execSQL(CREATE_deletecanaisdown);
			ContentValues values = new ContentValues();
			// Aqui colocarei todos os valores a serem inseridos
			values.put("idservidor",getidservidor()); //idservidor
			// A null tempo is stored as NULL rather than taking the column default.
			values.put("tempo",gettempo()); //tempo
			// iddeletecanaisdown is not set here, and this object keeps its old id after the
			// insert; read it back through listar to learn the new one.
			db.insert("deletecanaisdown",null,values);
			db.close();
		}
    }
    
    //Método lista todos os objetos Deletecanaisdown do banco de dados
    public static Deletecanaisdown[] listar(Context ctx)
    {
        // A null result means either no context or an empty table; callers cannot tell which.
        if (ctx == null)
    	{
    		return null;
    	}
        else
		{
			//Cria o ponteiro para o banco de dados e cria a tablea caso ela ainda não tenha sido criada
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE,null);
			db.execSQL(CREATE_deletecanaisdown);
			String campos[] =
			{
				"iddeletecanaisdown",  //iddeletecanaisdown
				"idservidor",  //idservidor
				"tempo" //tempo
			};
			//Cria um cursor para filtrar a busca
			Cursor cursor = db.query(
			//Define a tabela
			"deletecanaisdown",
			//Campos
			campos,
			//Não precisa de parâmetro para a consulta
			null, null, null,
			null, null);
			// An empty table returns null, never an empty array.
			int len = cursor.getCount();
			if (len == 0)
			{
				//Caso não existe objetos Deletecanaisdown retornarei como resultado Null.
				cursor.close();
				db.close();
				return null;
			} else
			{
				//se existir objetos Deletecanaisdown a lista será preeenchida e retornada
				Deletecanaisdown[] deletecanaisdownbd = new Deletecanaisdown[len];
				//posiciona o cursor no primeiro item
				cursor.moveToFirst();
				// The loop relies on the cursor count matching the array length; no orderBy is
				// passed, so row order is whatever SQLite returns.
				for(int i=0;i<deletecanaisdownbd.length;i++)
				{
					//Atribulos oa variáveis
					int iddeletecanaisdown = cursor.getInt(0); //iddeletecanaisdown
					int idservidor = cursor.getInt(1); //idservidor
					String tempo = cursor.getString(2); //tempo
					//Preenche o objeto deletecanaisdown
					deletecanaisdownbd[i] = new Deletecanaisdown();
					// Objects built here have no context, so setctx is needed before alterar or
					// excluir on them.
					deletecanaisdownbd[i].setiddeletecanaisdown(iddeletecanaisdown); //iddeletecanaisdown
					deletecanaisdownbd[i].setidservidor(idservidor); //idservidor
					deletecanaisdownbd[i].settempo(tempo); //tempo
					//Passa para o próximo objeto Deletecanaisdown
					cursor.moveToNext();
				}
				//Fecha o banco de dados
				cursor.close();
				db.close();
				return deletecanaisdownbd;
			}
		}
    }

    //Fiz este método para poder encontrar um objetos pelo id
    public static Deletecanaisdown obterpeloid( long id , Context ctx)
    {
    	//obtem todos os objetos do banco de dados
		Deletecanaisdown[] objeto = listar(ctx);
		//não existe objetos
		if(objeto == null){
			// Both a null context and an empty table end here.
			return null;
		}
		// -1 marks "not found", since array positions start at 0.
		int posicao= -1;
		// Every row is loaded and scanned; the primary key makes at most one match possible.
		for(int c=0;c<objeto.length;c++){
			//verifica se o id confere
			if(objeto[c].getiddeletecanaisdown()== id){
				posicao = c;
			}
		}
		// An id with no row returns null, not an exception.
		if(posicao == -1){
			return null;
		}
		//retorna o objeto encontrado
		return objeto[posicao];
    }
    
    //Método para Alterar os dados de um objeto
    public void alterar()
    {
        // Matches by the id held in this object; an unset id of 0 matches no row, since
        // AUTOINCREMENT starts at 1.
        if (ctx != null){ 
			//Cria o ponteiro para o banco de dados e cria a tablea caso ela ainda não tenha sido criada
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE,null);
			db.execSQL(CREATE_deletecanaisdown);
			//atribuo os novos valores das variáveis
			String sql =  "update deletecanaisdown " + "set idservidor=?, tempo=?" + " where iddeletecanaisdown=?";
			//Atualiza o objeto no banco de dados
			db.execSQL(sql, new Object[]{getidservidor(), gettempo(), getiddeletecanaisdown()});
			//fecha o banco de dados
			db.close();
		}
    }
    
    //Exclui o objeto do banco de dados
    public void excluir()
    {
        // Deleting an id that is not present changes nothing and reports nothing.
        if (ctx != null){
			//Cria o ponteiro para o banco de dados e cria a tablea caso ela ainda não tenha sido criada
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE,null);
			db.execSQL(CREATE_deletecanaisdown);
			//atribuo o indica do objeto deletecanaisdown ao id
			String id =  "" +getiddeletecanaisdown();
			//Exclui o objeto do banco de dados
			db.delete("deletecanaisdown","iddeletecanaisdown=" + id,null);
			//fecha o banco de dados
			db.close();
		}
    }

    //A partir abaixo estão os métodos get e set das variáveis
    public int getiddeletecanaisdown(){
        return iddeletecanaisdown;
    }

    public void setiddeletecanaisdown(int iddeletecanaisdown){
        this.iddeletecanaisdown = iddeletecanaisdown;
    }

    public Context getctxdeletecanaisdown(){
        return ctx;
    }

    public void setctx(Context ctx){
        this.ctx = ctx;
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

};
