package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Row of table deleteclientesdown in canvas.db, handled like the other tables that share this
 * file: open, ensure the table, act, close.
 */
public class Deleteclientesdown
{
    
    private Context ctx = null;
	//Instrução para criar a tabela Deleteclientesdown
	public static final String CREATE_deleteclientesdown = "CREATE TABLE if not exists deleteclientesdown(iddeleteclientesdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";
	private static final String dbname = "canvas.db";

	private int iddeleteclientesdown; //iddeleteclientesdown integer
	private int idservidor; //idservidor integer
	private String tempo; //tempo timestamp
    
    //Construtor da classe
    public Deleteclientesdown(){}
    
    //Métodos Construtores da classe
    public Deleteclientesdown(Context ctx)
    {
        // Keep a context here or through setctx; otherwise writes are skipped without notice.
        this.ctx = ctx;
    }

    //Método para Inserir os dados do objeto Deleteclientesdown no banco de dados
    public void inserir()
    {
        if (ctx != null){ 
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE,null);
			// Runs the create statement every time, so no call depends on another having run
			// first.
			db.execSQL(CREATE_deleteclientesdown);
			ContentValues values = new ContentValues();
			// Aqui colocarei todos os valores a serem inseridos
			values.put("idservidor",getidservidor()); //idservidor
			// A null tempo is written as NULL; the CURRENT_TIMESTAMP default applies only when the
			// column is omitted.
			values.put("tempo",gettempo()); //tempo
			// This object's iddeleteclientesdown is left unchanged after the insert.
			db.insert("deleteclientesdown",null,values);
			db.close();
		}
    }
    
    //Método lista todos os objetos Deleteclientesdown do banco de dados
    public static Deleteclientesdown[] listar(Context ctx)
    {
        // A null return covers both a missing context and an empty table.
        if (ctx == null)
    	{
    		return null;
    	}
        else
		{
			//Cria o ponteiro para o banco de dados e cria a tablea caso ela ainda não tenha sido criada
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE,null);
			db.execSQL(CREATE_deleteclientesdown);
			String campos[] =
			{
				"iddeleteclientesdown",  //iddeleteclientesdown
				"idservidor",  //idservidor
				"tempo" //tempo
			};
			//Cria um cursor para filtrar a busca
			Cursor cursor = db.query(
			//Define a tabela
			"deleteclientesdown",
			//Campos
			campos,
			//Não precisa de parâmetro para a consulta
			null, null, null,
			null, null);
			// An empty table returns null, so callers must check before using length.
			int len = cursor.getCount();
			if (len == 0)
			{
				//Caso não existe objetos Deleteclientesdown retornarei como resultado Null.
				cursor.close();
				db.close();
				return null;
			} else
			{
				//se existir objetos Deleteclientesdown a lista será preeenchida e retornada
				Deleteclientesdown[] deleteclientesdownbd = new Deleteclientesdown[len];
				//posiciona o cursor no primeiro item
				cursor.moveToFirst();
				// Fills exactly len objects in the cursor's order, which is not sorted.
				for(int i=0;i<deleteclientesdownbd.length;i++)
				{
					//Atribulos oa variáveis
					int iddeleteclientesdown = cursor.getInt(0); //iddeleteclientesdown
					int idservidor = cursor.getInt(1); //idservidor
					String tempo = cursor.getString(2); //tempo
					//Preenche o objeto deleteclientesdown
					deleteclientesdownbd[i] = new Deleteclientesdown();
					// The objects get no context, so alterar and excluir on them do nothing until
					// setctx.
					deleteclientesdownbd[i].setiddeleteclientesdown(iddeleteclientesdown); //iddeleteclientesdown
					deleteclientesdownbd[i].setidservidor(idservidor); //idservidor
					deleteclientesdownbd[i].settempo(tempo); //tempo
					//Passa para o próximo objeto Deleteclientesdown
					cursor.moveToNext();
				}
				//Fecha o banco de dados
				cursor.close();
				db.close();
				return deleteclientesdownbd;
			}
		}
    }

    //Fiz este método para poder encontrar um objetos pelo id
    public static Deleteclientesdown obterpeloid( long id , Context ctx)
    {
    	//obtem todos os objetos do banco de dados
		Deleteclientesdown[] objeto = listar(ctx);
		//não existe objetos
		if(objeto == null){
			// No rows at all returns null before any search.
			return null;
		}
		// -1 means no position has matched yet.
		int posicao= -1;
		// A linear scan over every row; ids are unique, so at most one position is kept.
		for(int c=0;c<objeto.length;c++){
			//verifica se o id confere
			if(objeto[c].getiddeleteclientesdown()== id){
				posicao = c;
			}
		}
		// Reaching here with -1 means the id was absent.
		if(posicao == -1){
			return null;
		}
		//retorna o objeto encontrado
		return objeto[posicao];
    }
    
    //Método para Alterar os dados de um objeto
    public void alterar()
    {
        // An id of 0 from the default field matches no row, so the update changes nothing.
        if (ctx != null){ 
			//Cria o ponteiro para o banco de dados e cria a tablea caso ela ainda não tenha sido criada
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE,null);
			db.execSQL(CREATE_deleteclientesdown);
			//atribuo os novos valores das variáveis
			String sql =  "update deleteclientesdown " + "set idservidor=?, tempo=?" + " where iddeleteclientesdown=?";
			//Atualiza o objeto no banco de dados
			db.execSQL(sql, new Object[]{getidservidor(), gettempo(), getiddeleteclientesdown()});
			//fecha o banco de dados
			db.close();
		}
    }
    
    //Exclui o objeto do banco de dados
    public void excluir()
    {
        // The delete uses only the id; the other fields play no part.
        if (ctx != null){
			//Cria o ponteiro para o banco de dados e cria a tablea caso ela ainda não tenha sido criada
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE,null);
			db.execSQL(CREATE_deleteclientesdown);
			//atribuo o indica do objeto deleteclientesdown ao id
			String id =  "" +getiddeleteclientesdown();
			//Exclui o objeto do banco de dados
			db.delete("deleteclientesdown","iddeleteclientesdown=" + id,null);
			//fecha o banco de dados
			db.close();
		}
    }

    //A partir abaixo estão os métodos get e set das variáveis
    public int getiddeleteclientesdown(){
        return iddeleteclientesdown;
    }

    public void setiddeleteclientesdown(int iddeleteclientesdown){
        this.iddeleteclientesdown = iddeleteclientesdown;
    }

    public Context getctxdeleteclientesdown(){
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
