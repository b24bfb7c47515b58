package com.jallarex.canvas;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Each instance mirrors one row of the updatecanaisdown table in canvas.db. The instance methods
 * do nothing unless the object was built with, or later given, a Context.
 */
public class Updatecanaisdown { 
 
    private int idupdatecanaisdown;

    private String postit;
    private int idprojeto;
    private int idservidor;
    private String tempo;
    private int idcanais;

    private static final String dbname="canvas.db";
    /**
     * Every method runs this statement before touching the table, so any method can be the first
     * call on a fresh install. Changing the columns here does not alter a table that already
     * exists.
     */
    public static final String CREATE_updatecanaisdown="CREATE TABLE if not exists updatecanaisdown(idupdatecanaisdown integer NOT NULL PRIMARY KEY AUTOINCREMENT, postit varchar(64), idprojeto integer REFERENCES projeto (idprojeto), idservidor integer default 0, tempo TIMESTAMP DEFAULT CURRENT_TIMESTAMP, idcanais integer REFERENCES canais (idcanais))";

    // O construtor
    public Updatecanaisdown(){};
    private Context ctx=null;
    public Updatecanaisdown(Context ctx){
          this.ctx=ctx;
    }

    /**
     * Inserts a new row and leaves idupdatecanaisdown on this object unchanged. A null tempo is
     * stored as NULL, because the column default only applies when the column is left out of the
     * values.
     */
    public void inserir(){
      if(ctx!=null){
         SQLiteDatabase db=ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE, null);
         db.execSQL(CREATE_updatecanaisdown);
         ContentValues valores=new ContentValues();

         valores.put("postit",getpostit());
         valores.put("idprojeto",getidprojeto());
         valores.put("idservidor",getidservidor());
         valores.put("tempo",gettempo());
         valores.put("idcanais",getidcanais());
         db.insert("updatecanaisdown",null, valores);
         db.close();
      }
    }
    /**
     * Returns null, never an empty array, both when ctx is null and when the table has no rows.
     * Callers must check for null before reading length.
     */
    public static Updatecanaisdown []listar(Context ctx){
     
     Updatecanaisdown[] updatecanaisdownbd = null;
     if (ctx==null){
        return updatecanaisdownbd;  
     }
     SQLiteDatabase db=ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE, null);
     // Executa a instrução "create table if not exists updatecanaisdown...", se a tabela não existir
     db.execSQL(CREATE_updatecanaisdown);
  
     String campos[]={"idupdatecanaisdown", "postit",  "idprojeto",  "idservidor", "tempo","idcanais"};

     Cursor c= db.query("updatecanaisdown", campos, null, null, null, null, null); 
     // se não  existe registros no banco de dados
     int n=c.getCount();
     // The empty case closes the database and returns early, so the loop below always runs at
     // least once.
     if(n==0){
        updatecanaisdownbd=null;
        c.close();
        db.close();
        return updatecanaisdownbd;
     }else{
        // se existem registros no banco de dados
        // cria o vetor com a MESMA QUANTIDADE de registros que a tabela
        updatecanaisdownbd= new Updatecanaisdown[n];

        // The array was sized from getCount, so the loop reads exactly n rows. Moving the cursor
        // once per pass keeps the index in step with the row.
        c.moveToFirst();  // vai para o primeiro registro

        // para cada registro
        for(int i=0;i<updatecanaisdownbd.length;i++){
           //preenche as variáveis com conteúdo dos campos do registro
           int idupdatecanaisdown=c.getInt(0);

           String postit= c.getString(1);

           int idprojeto= c.getInt(2);

           int idservidor= c.getInt(3);

           String tempo= c.getString(4);

           int idcanais=c.getInt(5);

           // A partir das variáveis preenchidas,
           // cria um objeto e atribui ao elemento "i" do vetor
           updatecanaisdownbd[i]=new Updatecanaisdown();
           // Estes métodos não são "static"
           updatecanaisdownbd[i].setidupdatecanaisdown(idupdatecanaisdown);
           updatecanaisdownbd[i].setpostit(postit);
           updatecanaisdownbd[i].setidprojeto(idprojeto);
           updatecanaisdownbd[i].setidservidor(idservidor);
           updatecanaisdownbd[i].settempo(tempo);
           updatecanaisdownbd[i].setidcanais(idcanais);

           // vai para o próximo registro
           c.moveToNext();
        } 
        
     }     
     // fecha o banco de dados
     c.close();
     db.close();
     // retorna o vetor com os objetos
     return updatecanaisdownbd;      
    }      
    
    /**
     * This loads the whole table and then searches it in memory, so the cost grows with the row
     * count. The long id is widened from the int column before comparing.
     */
    public static Updatecanaisdown obterpeloid(long id, Context ctx){
      
      Updatecanaisdown [] objeto=listar(ctx);
      if (objeto==null){
        return null;
      }
      // bm é o índice do objeto no vator de objetos
      // Inicializado com -1, só é alterado se o objeto for encontrado
      int bm=-1;
      // Faz a combarção do id de cada objeto do vetor de objetos,
      // procurando o que tem o mesmo id
      for(int i=0;i<objeto.length;i++){
         // There is no break, so if ids repeated the last match would win. The primary key keeps
         // them unique.
         if (objeto[i].getidupdatecanaisdown()==id){
           bm=i;
         } 
      }
      if (bm==-1){
        // Se não encontrou, reotorna null
        return null;
      }else{
        // Se encontrou, retorna o objeto correspondente ao id
        return objeto[bm];
      }
    }
    
    public void alterar(){
      if(ctx!=null){
         SQLiteDatabase db=ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE, null);
         db.execSQL(CREATE_updatecanaisdown);
         // The row is chosen by the id held on this object, so it must have come from listar or
         // obterpeloid. AUTOINCREMENT ids start at 1, so an unset id of 0 updates nothing.
         String sql = "update updatecanaisdown set postit=?, idprojeto=?, idservidor=?, tempo=?, idcanais=? where idupdatecanaisdown="+getidupdatecanaisdown();
         
         db.execSQL(sql, new Object[]{getpostit(), getidprojeto(), getidservidor(), gettempo(), getidcanais()});
         db.close();
      }
    }

    public void excluir(){
      if(ctx!=null){
         SQLiteDatabase db=ctx.openOrCreateDatabase(dbname,Context.MODE_PRIVATE, null);
         db.execSQL(CREATE_updatecanaisdown);
         
         String newid= "" + getidupdatecanaisdown();
         // The id held on this object picks the row. An object that was only inserted still holds
         // id 0, so this deletes nothing.
         db.delete("updatecanaisdown","idupdatecanaisdown="+newid, null);
         db.close();
      }
    }
    
    // Métodos acessores dos campos da tabela
    public int getidupdatecanaisdown(){
        return idupdatecanaisdown;
    }        
    public void setidupdatecanaisdown(int i){
        idupdatecanaisdown=i;
    }
    public Context getctxupdatecanaisdown(){
        return ctx;
    }        
    public void setctx(Context i){
        ctx=i;
    }

    public String getpostit(){
        return postit;
    }
    public void setpostit(String s){
        postit=s;
    }

    public int getidprojeto(){
        return idprojeto;
    }
    public void setidprojeto(int s){
        idprojeto=s;
    }

    public int getidservidor(){
        return idservidor;
    }
    public void setidservidor(int s){
        idservidor=s;
    }

    public String gettempo(){
        return tempo;
    }
    public void settempo(String s){
        tempo=s;
    }

    public int getidcanais(){
        return idcanais;
    }
    public void setidcanais(int s){
        idcanais=s;
    }
}
