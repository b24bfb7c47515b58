package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Same layout and behavior as the other tables in canvas.db, here for table deletecanaisup.
 */
public class Deletecanaisup
{
    
    private Context ctx = null;
	//Instrução para criar a tabela Deletecanaisup
	public static final String CREATE_deletecanaisup = "CREATE TABLE if not exists deletecanaisup(iddeletecanaisup integer NOT NULL PRIMARY KEY AUTOINCREMENT, idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP);";
	private static final String dbname = "canvas.db";

	private int iddeletecanaisup; //iddeletecanaisup integer
	private int idservidor; //idservidor integer
	private String tempo; //tempo timestamp
    
    //Construtor da classe
    public Deletecanaisup(){}
    
    //Métodos Construtores da classe
    public Deletecanaisup(Context ctx)
    {
        // A null context turns every database method into a no-op, and listar returns null.
        this.ctx = ctx;
    }

    //Método para Inserir os dados do objeto Deletecanaisup no banco de dados
    public void inserir()
    {
        if (ctx != null){ 
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE,null);
			// Creating the table on each call keeps the first use on a new install working.
			db.execSQL(CREATE_deletecanaisup);
			ContentValues values = new ContentValues();
			// Aqui colocarei todos os valores a serem inseridos
			values.put("idservidor",getidservidor()); //idservidor
			// If tempo is null, NULL is stored and the default timestamp is not applied.
			values.put("tempo",gettempo()); //tempo
			// The generated id is not copied back into this object.
			db.insert("deletecanaisup",null,values);
			db.close();
		}
    }
    
    //Método lista todos os objetos Deletecanaisup do banco de dados
    public static Deletecanaisup[] listar(Context ctx)
    {
        // The caller gets null here and also for an empty table.
        if (ctx == null)
    	{
    		return null;
    	}
        else
		{
			//Cria o ponteiro para o banco de dados e cria a tablea caso ela ainda não tenha sido criada
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE,null);
			db.execSQL(CREATE_deletecanaisup);
			String campos[] =
			{
				"iddeletecanaisup",  //iddeletecanaisup
				"idservidor",  //idservidor
				"tempo" //tempo
			};
			//Cria um cursor para filtrar a busca
			Cursor cursor = db.query(
			//Define a tabela
			"deletecanaisup",
			//Campos
			campos,
			//Não precisa de parâmetro para a consulta
			null, null, null,
			null, null);
			// No rows gives null rather than a zero-length array.
			int len = cursor.getCount();
			if (len == 0)
			{
				//Caso não existe objetos Deletecanaisup retornarei como resultado Null.
				cursor.close();
				db.close();
				return null;
			} else
			{
				//se existir objetos Deletecanaisup a lista será preeenchida e retornada
				Deletecanaisup[] deletecanaisupbd = new Deletecanaisup[len];
				//posiciona o cursor no primeiro item
				cursor.moveToFirst();
				// One array slot per cursor row; order is not fixed, because no orderBy is given.
				for(int i=0;i<deletecanaisupbd.length;i++)
				{
					//Atribulos oa variáveis
					int iddeletecanaisup = cursor.getInt(0); //iddeletecanaisup
					int idservidor = cursor.getInt(1); //idservidor
					String tempo = cursor.getString(2); //tempo
					//Preenche o objeto deletecanaisup
					deletecanaisupbd[i] = new Deletecanaisup();
					// Rows read here have a null context; call setctx before changing or deleting
					// them.
					deletecanaisupbd[i].setiddeletecanaisup(iddeletecanaisup); //iddeletecanaisup
					deletecanaisupbd[i].setidservidor(idservidor); //idservidor
					deletecanaisupbd[i].settempo(tempo); //tempo
					//Passa para o próximo objeto Deletecanaisup
					cursor.moveToNext();
				}
				//Fecha o banco de dados
				cursor.close();
				db.close();
				return deletecanaisupbd;
			}
		}
    }

    //Fiz este método para poder encontrar um objetos pelo id
    public static Deletecanaisup obterpeloid( long id , Context ctx)
    {
    	//obtem todos os objetos do banco de dados
		Deletecanaisup[] objeto = listar(ctx);
		//não existe objetos
		if(objeto == null){
			return null;
		}
		// -1 stays only if no row has the requested id.
		int posicao= -1;
		// The long id is compared against the int id by widening, so ids beyond the int range
		// never match.
		for(int c=0;c<objeto.length;c++){
			//verifica se o id confere
			if(objeto[c].getiddeletecanaisup()== id){
				posicao = c;
			}
		}
		// A missing id gives null.
		if(posicao == -1){
			return null;
		}
		//retorna o objeto encontrado
		return objeto[posicao];
    }
    
    //Método para Alterar os dados de um objeto
    public void alterar()
    {
        // The update targets the stored id; if that row is gone, nothing is updated and no error
        // is raised.
        if (ctx != null){ 
			//Cria o ponteiro para o banco de dados e cria a tablea caso ela ainda não tenha sido criada
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE,null);
			db.execSQL(CREATE_deletecanaisup);
			//atribuo os novos valores das variáveis
			String sql =  "update deletecanaisup " + "set idservidor=?, tempo=?" + " where iddeletecanaisup=?";
			//Atualiza o objeto no banco de dados
			db.execSQL(sql, new Object[]{getidservidor(), gettempo(), getiddeletecanaisup()});
			//fecha o banco de dados
			db.close();
		}
    }
    
    //Exclui o objeto do banco de dados
    public void excluir()
    {
        // The id is an int, so the where clause built from it is always a plain number.
        if (ctx != null){
			//Cria o ponteiro para o banco de dados e cria a tablea caso ela ainda não tenha sido criada
			SQLiteDatabase db = ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE,null);
			db.execSQL(CREATE_deletecanaisup);
			//atribuo o indica do objeto deletecanaisup ao id
			String id =  "" +getiddeletecanaisup();
			//Exclui o objeto do banco de dados
			db.delete("deletecanaisup","iddeletecanaisup=" + id,null);
			//fecha o banco de dados
			db.close();
		}
    }

    //A partir abaixo estão os métodos get e set das variáveis
    public int getiddeletecanaisup(){
        return iddeletecanaisup;
    }

    public void setiddeletecanaisup(int iddeletecanaisup){
        this.iddeletecanaisup = iddeletecanaisup;
    }

    public Context getctxdeletecanaisup(){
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
