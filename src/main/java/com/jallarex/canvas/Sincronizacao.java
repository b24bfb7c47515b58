/*
 * Keeps the local canvas tables in step with a remote server over plain TCP, opening one short
 * socket per request and framing every value with DataOutputStream and DataInputStream. Each
 * request starts with an operation code and a table code, then sends fields in a fixed order that
 * the server must read in the same order. The thread's run reads the local queue tables (Add…up,
 * Update…up and Delete…up rows, which the triggers recreated here fill) and pushes each entry,
 * deleting it only when the server answers true. The …down methods read new, changed and deleted
 * rows from the server and apply them with the matching trigger removed, so those writes are not
 * queued back up. Every record keeps both a local id and a server id, and helper methods translate
 * between the two.
 */
package com.jallarex.canvas;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * Runs one synchronisation pass per start(). setContext must be called before start, because run
 * and every helper pass getContext() to the data classes for each database call, and a null
 * context reaches them unchanged.
 */
public class Sincronizacao extends Thread
{
	/**
	 * Host for every connection. It is read once, when the class loads, from the system property
	 * sincronizacao.ip, with a built-in fallback when that property is unset, so changing the
	 * property later has no effect.
	 */
	public static final String ip = System.getProperty("sincronizacao.ip", "203.0.113.10");
	/**
	 * Fixed port. Every request below opens a new socket to ip and this port and closes it once
	 * the exchange ends.
	 */
	public static final int porta = 13339;
	/**
	 * True while run is working through the queues. It is static, so every instance shares it, and
	 * run clears it only after the last queue has been processed.
	 */
	public static boolean sincronizando = false;
	/**
	 * Table codes, sent as the second int of each request so the server knows which table the
	 * fields belong to. These numbers must match the server's numbering, and the field layout
	 * after them depends on the table: code 7 (projeto) carries nome, criador and detalhes, and
	 * every other code carries postit and a project id.
	 */
	public static final int tabela_atividades = 1;
	public static final int tabela_beneficios = 2;
	public static final int tabela_canais = 3;
	public static final int tabela_clientes = 4;
	public static final int tabela_custos = 5;
	public static final int tabela_parceiros = 6;
	public static final int tabela_projeto = 7;
	public static final int tabela_receitas = 8;
	public static final int tabela_recursos = 9;
	public static final int tabela_relacionamentos = 10;
	/**
	 * Operation codes, sent as the first int. All three download codes are 0, so an add, edit or
	 * delete download begins with the same two ints. They differ only in what comes next: an int
	 * max id for add, or a date string for edit and delete. Upload codes are 1 for add, 3 for edit
	 * and 5 for delete.
	 */
	public static final int adddown = 0;
	public static final int addup = 1;
	public static final int editdown = 0;
	public static final int editup = 3;
	public static final int deldown = 0;
	public static final int delup = 5;
	
	
	/**
	 * Context passed to every database call. It is set once through setContext and read through
	 * getContext.
	 */
	private Context context;
	/**
	 * Sends every queued local change to the server in a fixed order. Project adds and updates go
	 * first, then add, delete and update queues for each child table, and project deletes last.
	 * For each entry, the matching …up method opens its own connection, and the queue row is
	 * deleted only when that method returns true. A false answer or a network error leaves the row
	 * in place for the next pass.
	 */
	public void run()
	{
		// Set before any queue is read, so code checking the flag sees a pass in progress from the
		// first connection onward.
		Sincronizacao.sincronizando = true;
		// Projects go first because every child upload sends getidservidorprojeto of its project,
		// which returns 0 while the project has no server id. Pushing project adds before the
		// child tables lets children created under a new project carry its server id in the same
		// pass.
		Addprojetoup[] addprojetoups=Addprojetoup.listar(this.getContext());
		if(addprojetoups!=null)
		{
			for(int i=0; i<addprojetoups.length; i++)
			{
				// The listed row receives the same context that was used to list it before the
				// upload and the later excluir.
				addprojetoups[i].setctx(this.getContext());
				// excluir runs only on a true answer. Because every …up method returns false on
				// UnknownHostException or IOException, an unreachable server leaves the whole
				// queue unchanged.
				if(this.addprojetoup(addprojetoups[i]))
				{
					addprojetoups[i].excluir();
				}
			}
		}
		
		// Updates come after adds. With the update trigger installed, storing the server id during
		// an add deletes the add-queue row and inserts an update-queue row for the same record.
		// This loop then sends that new update in the same pass.
		Updateprojetoup[] updateprojetoups=Updateprojetoup.listar(this.getContext());
		if(updateprojetoups!=null)
		{
			for(int i=0; i<updateprojetoups.length; i++)
			{
				updateprojetoups[i].setctx(this.getContext());
				if(this.updateprojetoup(updateprojetoups[i]))
				{
					updateprojetoups[i].excluir();
				}
			}
		}
		//Atividades
		Addatividadesup[] addatividadesups=Addatividadesup.listar(this.getContext());
		// A null from listar counts as an empty queue. Each table below uses the same null check
		// and loop shape.
		if(addatividadesups!=null)
		{
			for(int i=0; i<addatividadesups.length; i++)
			{
				addatividadesups[i].setctx(this.getContext());
				if(this.addatividadesup(addatividadesups[i]))
				{
					addatividadesups[i].excluir();
				}
			}
		}
		// For each child table, adds go first, then deletes, then updates. A record added and then
		// deleted before any pass never reaches the delete queue with its own server id, because
		// the delete trigger clears its pending add row instead.
		Deleteatividadesup[] deleteatividadesups=Deleteatividadesup.listar(this.getContext());
		if(deleteatividadesups!=null)
		{
			for(int i=0; i<deleteatividadesups.length; i++)
			{
				deleteatividadesups[i].setctx(this.getContext());
				if(this.delatividadesup(deleteatividadesups[i]))
				{
					deleteatividadesups[i].excluir();
				}
			}
		}
		
		Updateatividadesup[] updateatividadesups=Updateatividadesup.listar(this.getContext());
		if(updateatividadesups!=null)
		{
			for(int i=0; i<updateatividadesups.length; i++)
			{
				updateatividadesups[i].setctx(this.getContext());
				if(this.updateatividadesup(updateatividadesups[i]))
				{
					updateatividadesups[i].excluir();
				}
			}
		}
		//Beneficios
		Addbeneficiosup[] addbeneficiosups=Addbeneficiosup.listar(this.getContext());
		if(addbeneficiosups!=null)
		{
			for(int i=0; i<addbeneficiosups.length; i++)
			{
				addbeneficiosups[i].setctx(this.getContext());
				if(this.addbeneficiosup(addbeneficiosups[i]))
				{
					addbeneficiosups[i].excluir();
				}
			}
		}
		Deletebeneficiosup[] deletebeneficiosups=Deletebeneficiosup.listar(this.getContext());
		if(deletebeneficiosups!=null)
		{
			for(int i=0; i<deletebeneficiosups.length; i++)
			{
				deletebeneficiosups[i].setctx(this.getContext());
				if(this.delbeneficiosup(deletebeneficiosups[i]))
				{
					deletebeneficiosups[i].excluir();
				}
			}
		}
		
		Updatebeneficiosup[] updatebeneficiosups=Updatebeneficiosup.listar(this.getContext());
		if(updatebeneficiosups!=null)
		{
			for(int i=0; i<updatebeneficiosups.length; i++)
			{
				updatebeneficiosups[i].setctx(this.getContext());
				if(this.updatebeneficiosup(updatebeneficiosups[i]))
				{
					updatebeneficiosups[i].excluir();
				}
			}
		}
		//Canais
		Addcanaisup[] addcanaisups=Addcanaisup.listar(this.getContext());
		if(addcanaisups!=null)
		{
			for(int i=0; i<addcanaisups.length; i++)
			{
				addcanaisups[i].setctx(this.getContext());
				if(this.addcanaisup(addcanaisups[i]))
				{
					addcanaisups[i].excluir();
				}
			}
		}
		Deletecanaisup[] deletecanaisups=Deletecanaisup.listar(this.getContext());
		if(deletecanaisups!=null)
		{
			for(int i=0; i<deletecanaisups.length; i++)
			{
				deletecanaisups[i].setctx(this.getContext());
				if(this.delcanaisup(deletecanaisups[i]))
				{
					deletecanaisups[i].excluir();
				}
			}
		}
		
		Updatecanaisup[] updatecanaisups=Updatecanaisup.listar(this.getContext());
		if(updatecanaisups!=null)
		{
			for(int i=0; i<updatecanaisups.length; i++)
			{
				updatecanaisups[i].setctx(this.getContext());
				if(this.updatecanaisup(updatecanaisups[i]))
				{
					updatecanaisups[i].excluir();
				}
			}
		}
		//Clientes
		Addclientesup[] addclientesups=Addclientesup.listar(this.getContext());
		if(addclientesups!=null)
		{
			for(int i=0; i<addclientesups.length; i++)
			{
				addclientesups[i].setctx(this.getContext());
				if(this.addclientesup(addclientesups[i]))
				{
					addclientesups[i].excluir();
				}
			}
		}
		Deleteclientesup[] deleteclientesups=Deleteclientesup.listar(this.getContext());
		if(deleteclientesups!=null)
		{
			for(int i=0; i<deleteclientesups.length; i++)
			{
				deleteclientesups[i].setctx(this.getContext());
				if(this.delclientesup(deleteclientesups[i]))
				{
					deleteclientesups[i].excluir();
				}
			}
		}
		
		Updateclientesup[] updateclientesups=Updateclientesup.listar(this.getContext());
		if(updateclientesups!=null)
		{
			for(int i=0; i<updateclientesups.length; i++)
			{
				updateclientesups[i].setctx(this.getContext());
				if(this.updateclientesup(updateclientesups[i]))
				{
					updateclientesups[i].excluir();
				}
			}
		}
		//Custos
		Addcustosup[] addcustosups=Addcustosup.listar(this.getContext());
		if(addcustosups!=null)
		{
			for(int i=0; i<addcustosups.length; i++)
			{
				addcustosups[i].setctx(this.getContext());
				if(this.addcustosup(addcustosups[i]))
				{
					addcustosups[i].excluir();
				}
			}
		}
		Deletecustosup[] deletecustosups=Deletecustosup.listar(this.getContext());
		if(deletecustosups!=null)
		{
			for(int i=0; i<deletecustosups.length; i++)
			{
				deletecustosups[i].setctx(this.getContext());
				if(this.delcustosup(deletecustosups[i]))
				{
					deletecustosups[i].excluir();
				}
			}
		}
		
		Updatecustosup[] updatecustosups=Updatecustosup.listar(this.getContext());
		if(updatecustosups!=null)
		{
			for(int i=0; i<updatecustosups.length; i++)
			{
				updatecustosups[i].setctx(this.getContext());
				if(this.updatecustosup(updatecustosups[i]))
				{
					updatecustosups[i].excluir();
				}
			}
		}
		//Parceiros
		Addparceirosup[] addparceirosups=Addparceirosup.listar(this.getContext());
		if(addparceirosups!=null)
		{
			for(int i=0; i<addparceirosups.length; i++)
			{
				addparceirosups[i].setctx(this.getContext());
				if(this.addparceirosup(addparceirosups[i]))
				{
					addparceirosups[i].excluir();
				}
			}
		}
		Deleteparceirosup[] deleteparceirosups=Deleteparceirosup.listar(this.getContext());
		if(deleteparceirosups!=null)
		{
			for(int i=0; i<deleteparceirosups.length; i++)
			{
				deleteparceirosups[i].setctx(this.getContext());
				if(this.delparceirosup(deleteparceirosups[i]))
				{
					deleteparceirosups[i].excluir();
				}
			}
		}
		
		Updateparceirosup[] updateparceirosups=Updateparceirosup.listar(this.getContext());
		if(updateparceirosups!=null)
		{
			for(int i=0; i<updateparceirosups.length; i++)
			{
				updateparceirosups[i].setctx(this.getContext());
				if(this.updateparceirosup(updateparceirosups[i]))
				{
					updateparceirosups[i].excluir();
				}
			}
		}
		//receitas
		Addreceitasup[] addreceitasups=Addreceitasup.listar(this.getContext());
		if(addreceitasups!=null)
		{
			for(int i=0; i<addreceitasups.length; i++)
			{
				addreceitasups[i].setctx(this.getContext());
				if(this.addreceitasup(addreceitasups[i]))
				{
					addreceitasups[i].excluir();
				}
			}
		}
		Deletereceitasup[] deletereceitasups=Deletereceitasup.listar(this.getContext());
		if(deletereceitasups!=null)
		{
			for(int i=0; i<deletereceitasups.length; i++)
			{
				deletereceitasups[i].setctx(this.getContext());
				if(this.delreceitasup(deletereceitasups[i]))
				{
					deletereceitasups[i].excluir();
				}
			}
		}
		
		Updatereceitasup[] updatereceitasups=Updatereceitasup.listar(this.getContext());
		if(updatereceitasups!=null)
		{
			for(int i=0; i<updatereceitasups.length; i++)
			{
				updatereceitasups[i].setctx(this.getContext());
				if(this.updatereceitasup(updatereceitasups[i]))
				{
					updatereceitasups[i].excluir();
				}
			}
		}
		//recursos
		Addrecursosup[] addrecursosups=Addrecursosup.listar(this.getContext());
		if(addrecursosups!=null)
		{
			for(int i=0; i<addrecursosups.length; i++)
			{
				addrecursosups[i].setctx(this.getContext());
				if(this.addrecursosup(addrecursosups[i]))
				{
					addrecursosups[i].excluir();
				}
			}
		}
		Deleterecursosup[] deleterecursosups=Deleterecursosup.listar(this.getContext());
		if(deleterecursosups!=null)
		{
			for(int i=0; i<deleterecursosups.length; i++)
			{
				deleterecursosups[i].setctx(this.getContext());
				if(this.delrecursosup(deleterecursosups[i]))
				{
					deleterecursosups[i].excluir();
				}
			}
		}
		
		Updaterecursosup[] updaterecursosups=Updaterecursosup.listar(this.getContext());
		if(updaterecursosups!=null)
		{
			for(int i=0; i<updaterecursosups.length; i++)
			{
				updaterecursosups[i].setctx(this.getContext());
				if(this.updaterecursosup(updaterecursosups[i]))
				{
					updaterecursosups[i].excluir();
				}
			}
		}
		
		//relacionamentos
		Addrelacionamentosup[] addrelacionamentosups=Addrelacionamentosup.listar(this.getContext());
		if(addrelacionamentosups!=null)
		{
			for(int i=0; i<addrelacionamentosups.length; i++)
			{
				addrelacionamentosups[i].setctx(this.getContext());
				if(this.addrelacionamentosup(addrelacionamentosups[i]))
				{
					addrelacionamentosups[i].excluir();
				}
			}
		}
		Deleterelacionamentosup[] deleterelacionamentosups=Deleterelacionamentosup.listar(this.getContext());
		if(deleterelacionamentosups!=null)
		{
			for(int i=0; i<deleterelacionamentosups.length; i++)
			{
				deleterelacionamentosups[i].setctx(this.getContext());
				if(this.delrelacionamentosup(deleterelacionamentosups[i]))
				{
					deleterelacionamentosups[i].excluir();
				}
			}
		}
		
		Updaterelacionamentosup[] updaterelacionamentosups=Updaterelacionamentosup.listar(this.getContext());
		if(updaterelacionamentosups!=null)
		{
			for(int i=0; i<updaterelacionamentosups.length; i++)
			{
				updaterelacionamentosups[i].setctx(this.getContext());
				if(this.updaterelacionamentosup(updaterelacionamentosups[i]))
				{
					updaterelacionamentosups[i].excluir();
				}
			}
		}
		
		
		// Project deletes are held until every child table's queues have been sent, so the child
		// deletes and updates of a project are pushed before the project itself is deleted on the
		// server.
		Deleteprojetoup[] deleteprojetoups=Deleteprojetoup.listar(this.getContext());
		if(deleteprojetoups!=null)
		{
			for(int i=0; i<deleteprojetoups.length; i++)
			{
				deleteprojetoups[i].setctx(this.getContext());
				if(this.delprojetoup(deleteprojetoups[i]))
				{
					deleteprojetoups[i].excluir();
				}
			}
		}
		
		
		// Cleared only after the project delete queue, the last step of the pass.
		Sincronizacao.sincronizando = false;
	}
	//Atividades
	private void addatividadesdown()
	{
		// Downloads activity rows created on the server since the highest server id stored
		// locally. The client sends that id, and the server answers with an int. While that int is
		// above the last id handled, the client reads one record (postit, project server id,
		// record server id), inserts it and reads the next int. For example, with a local max of
		// 10, the answers 12, record 11, 12, record 12, 12 insert two rows and stop.
		Socket s = null;
		try
		{
		    s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
		    DataOutputStream out= new DataOutputStream(s.getOutputStream() );
		    DataInputStream in= new DataInputStream(s.getInputStream() );
		    out.flush();
		    out.writeInt(Sincronizacao.adddown);
		    out.writeInt(Sincronizacao.tabela_atividades);
		    // maxidservidor gives the highest server id already stored, so earlier rows are not
		    // requested again.
		    int idmaximoenviado=Atividades.maxidservidor(this.getContext());
		    out.writeInt(idmaximoenviado);
		    
		    int maxidservidor=in.readInt();
		    
		    while(maxidservidor>idmaximoenviado)
		    {
		    	Addatividadesdown objeto= new Addatividadesdown(this.getContext());
			    objeto.setpostit(in.readUTF());
			    // The server sends its project id. idremototolocalprojeto looks the project up by
			    // that id and reads its local id without a null check, so the project must already
			    // exist locally before its activities arrive.
			    objeto.setidprojeto(this.idremototolocalprojeto(in.readInt()));
			    objeto.setidservidor(in.readInt());
			    objeto.setctx(this.getContext());
			    objeto.inserir();
			    // The loop bound moves to the id just inserted, not to the server's int. The loop
			    // ends when the server sends a value no greater than the last record.
			    idmaximoenviado=objeto.getidservidor();
			    maxidservidor=in.readInt();
		    }
		    out.close();
		    in.close();
		    s.close();
		} 
		catch (UnknownHostException e) 
		{
		   e.printStackTrace();
		} 
		catch (IOException e) 
		{ 
		    e.printStackTrace(); 
		}
		
	}
	
	/**
	 * Asks the server whether one local activity, the one chosen by mindatasinc and miniddatasinc,
	 * has changed there. The client sends a byte-sum checksum of the local values and reads a
	 * boolean. True is followed by new postit and project values, which overwrite the local row.
	 * False keeps the local values. In both cases the row is saved with trigger
	 * trupdateatividadesup removed, so the save is not queued for upload.
	 */
	private void editatividadesdown()
	{
		Socket s = null;
		try
		{
		    s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
		    DataOutputStream out= new DataOutputStream(s.getOutputStream());
		    DataInputStream in= new DataInputStream(s.getInputStream());
		    
		    out.flush();
		    out.writeInt(Sincronizacao.editdown);
		    out.writeInt(Sincronizacao.tabela_atividades);
		    
		    //mindatassinc 
		    String mindatasinc=Atividades.mindatasinc(this.getContext());
		    // mindatasinc may give null or an empty string, and writeUTF needs a non-null String,
		    // so both cases become the one-character "x".
		    if(mindatasinc==null)mindatasinc="x";
		    if(mindatasinc.length()==0)mindatasinc="x";
		    out.writeUTF(mindatasinc);
		    // Any string shorter than 3 characters, including the "x" placeholder, ends the
		    // exchange right after the string is sent. The server then receives no id or checksum.
		    if(mindatasinc.length()<3){
		    	out.close();
				in.close();
				s.close();
	    		return;
		    }
		    //id do menor tempo sync
		    int miniddatasinc= Atividades.miniddatasinc(this.getContext());
		    out.writeInt(miniddatasinc);
		    
		    Atividades objchecksum=Atividades.obterpeloidservidor(miniddatasinc, this.getContext());
		    // postit appears twice, followed by the local project id and then the project's server
		    // id. For postit "ab", local project 3 and server project 7, the string is "abab37".
		    String checksumlocal=objchecksum.getpostit()+objchecksum.getpostit()+objchecksum.getidprojeto()+this.getidservidorprojeto(objchecksum.getidprojeto());
		    byte[] bytes = checksumlocal.getBytes();
    		// Sums the string's bytes, which Java treats as signed. "abab37" gives
    		// 97+98+97+98+51+55 = 496, while a byte of 0x80 or above adds a negative amount.
    		// getBytes uses the platform default charset, so the server must use the same encoding
    		// to get the same sum.
    		int checksum=0;
    		for(int i=0; i<bytes.length; i++)
    		{
    			checksum+=bytes[i];
    		}
		    
		    out.writeInt(checksum);
		    // The server's verdict on the checksum: true means its version replaces the local one,
		    // and false means the local values stay.
		    boolean atualizar=in.readBoolean();
		    
		    // The local values are kept, but the row is still saved. The update trigger is dropped
		    // first, so that save does not put the activity back into updateatividadesup or
		    // addatividadesup.
		    if(!atualizar)
		    {
		    	Atividades objeto= Atividades.obterpeloidservidor(miniddatasinc, this.getContext());
				objeto.setctx(this.getContext());
				EsquemaBanco.removertrigger("trupdateatividadesup", this.getContext());
				objeto.alterar();
				
				// Recreates the update trigger. After any update, it replaces the record's
				// updateatividadesup row and its addatividadesup row with the new values. It then
				// drops the update row when idservidor is 0 and the add row when idservidor is not
				// 0. As a result, a record without a server id ends up queued for add, and one
				// with a server id ends up queued for update.
				EsquemaBanco.recriartrigger(
						"CREATE TRIGGER if not exists trupdateatividadesup AFTER UPDATE ON atividades "+
								" BEGIN "+
								"delete from updateatividadesup where idatividades=new.idatividades; "+
								"insert into updateatividadesup (idatividades, postit, idprojeto, idservidor, tempo) values (new.idatividades, new.postit, new.idprojeto, new.idservidor, new.tempo); "+
								"delete from updateatividadesup where idatividades=new.idatividades and new.idservidor = 0; "+
								"delete from addatividadesup where idatividades=new.idatividades; "+
								"insert into addatividadesup (idatividades, postit, idprojeto, idservidor, tempo) values (new.idatividades, new.postit, new.idprojeto, new.idservidor, new.tempo); "+
								"delete from addatividadesup where idatividades=new.idatividades and new.idservidor != 0; "+
								"END;", this.getContext());
				
				
		    	out.close();
				in.close();
				s.close();
	    		return;
		    }
		    
		    // The server sends postit first and then its project id, and the reads must follow
		    // that order. The project id is converted to the local id before it is stored.
		    Atividades objeto= Atividades.obterpeloidservidor(miniddatasinc, this.getContext());
		    objeto.setpostit(in.readUTF());
			objeto.setidprojeto(this.idremototolocalprojeto(in.readInt()));
			objeto.setctx(this.getContext());
			EsquemaBanco.removertrigger("trupdateatividadesup", this.getContext());
			objeto.alterar();
			EsquemaBanco.recriartrigger(
								"CREATE TRIGGER if not exists trupdateatividadesup AFTER UPDATE ON atividades "+
										" BEGIN "+
										"delete from updateatividadesup where idatividades=new.idatividades; "+
										"insert into updateatividadesup (idatividades, postit, idprojeto, idservidor, tempo) values (new.idatividades, new.postit, new.idprojeto, new.idservidor, new.tempo); "+
										"delete from updateatividadesup where idatividades=new.idatividades and new.idservidor = 0; "+
										"delete from addatividadesup where idatividades=new.idatividades; "+
										"insert into addatividadesup (idatividades, postit, idprojeto, idservidor, tempo) values (new.idatividades, new.postit, new.idprojeto, new.idservidor, new.tempo); "+
										"delete from addatividadesup where idatividades=new.idatividades and new.idservidor != 0; "+
										"END;", this.getContext());
			
		    out.close();
			in.close();
			s.close();
		} 
		catch (UnknownHostException e) 
		{
		   e.printStackTrace();
		} 
		catch (IOException e) 
		{ 
		    e.printStackTrace(); 
		}
		finally
		{
			// Runs on every path, including the early returns. Closing a socket that is already
			// closed has no effect, so the explicit close calls above do not conflict with this
			// one.
			if (s != null)
			{
				try
				{
					s.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
	}


    /**
     * Asks the server whether the activity chosen by mindatasinc and miniddatasinc has been
     * deleted there. After the same short-date check as the edit download, the client sends that
     * record's server id and reads a boolean. True deletes the local row, and false leaves it
     * untouched.
     */
    private void delatividadesdown() {
        Socket conexao = null;
        try {
            conexao = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream out = new DataOutputStream(conexao.getOutputStream());
            DataInputStream in = new DataInputStream(conexao.getInputStream());
            out.flush();
            out.writeInt(Sincronizacao.deldown);
            out.writeInt(Sincronizacao.tabela_atividades);
            String menordatacliente = Atividades.mindatasinc(getContext());

            if (menordatacliente == null) {
                menordatacliente = "x";
            }

            if (menordatacliente.length() == 0) {
                menordatacliente = "x";
            }

            out.writeUTF(menordatacliente);

            if (menordatacliente.length() < 3) {
                out.close();
                in.close();
                conexao.close();
                return;
            }

            int idnormal = Atividades.miniddatasinc(getContext());
            out.writeInt(idnormal);

            // No checksum is sent here. The server decides from the server id alone.
            boolean retorno = in.readBoolean();

            // The delete trigger is removed around excluir, so deleting a row that the server
            // already deleted does not queue that id for upload in deleteatividadesup.
            if (retorno) {

                Atividades objeto = Atividades.obterpeloidservidor(idnormal, getContext());

                objeto.setctx(getContext());

                EsquemaBanco.removertrigger("trdeleteatividadesup", getContext());
                objeto.excluir();
                // Before a delete, the recreated trigger clears the record's pending add and
                // update rows, removes any deleteatividadesup rows whose idservidor is 0, and then
                // queues old.idservidor for a delete upload.
                EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trdeleteatividadesup BEFORE DELETE ON atividades  BEGIN delete from addatividadesup where idatividades = old.idatividades; delete from updateatividadesup where idatividades = old.idatividades; delete from deleteatividadesup where idservidor = 0; insert into deleteatividadesup (idservidor) values (old.idservidor); END;", getContext());

            }

            out.close();
            in.close();
            conexao.close();

        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conexao != null) {
                try {
                    conexao.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uploads one queued new activity. It sends postit, the project's server id, the queue row's
     * idservidor, tempo and the live row's current server id. It then reads the server id assigned
     * to the record and saves it into the local row, and finally reads the boolean that decides
     * whether run deletes the queue entry.
     */
    private boolean addatividadesup(Addatividadesup addatividade) {

        try {
            Socket conexao = null;
            conexao = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream out = new DataOutputStream(conexao.getOutputStream());
            DataInputStream in = new DataInputStream(conexao.getInputStream());
            out.flush();
            out.writeInt(Sincronizacao.addup);
            out.writeInt(Sincronizacao.tabela_atividades);
            out.writeUTF(addatividade.getpostit());
            out.writeInt(getidservidorprojeto(addatividade.getidprojeto()));
            // Two server-id fields go out: this one is the value stored in the queue row, and the
            // one after tempo is read from the live atividades row at send time.
            out.writeInt(addatividade.getidservidor());
            out.writeUTF(addatividade.gettempo());

            // Falls back to 0 when the local row is missing or has no server id yet, so the server
            // always receives an int here.
            out.writeInt(getidservidoratividades(addatividade.getidatividades()));

            //devera obter o id do servidor da atividades
            Atividades xponteiro = Atividades.obterpeloid(addatividade.getidatividades(), getContext());

            // The assigned id is read before the success flag, and the server must write them in
            // that order.
            int novoid = in.readInt();

            xponteiro.setidservidor(novoid);

            xponteiro.setctx(getContext());
            // This save runs with the update trigger in place. Once idservidor is set to a
            // non-zero value, the trigger removes the record's addatividadesup row and queues an
            // update row with the same values. The update loop in run then sends that row.
            xponteiro.alterar();

            boolean boolretorno;

            // The id has already been saved locally when this read fails. In that case, the
            // IOException makes the method return false and the queue entry stays.
            boolretorno = in.readBoolean();
            out.close();
            in.close();
            conexao.close();
            return boolretorno;

        } catch (UnknownHostException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Uploads one queued activity delete. The delete trigger stores only old.idservidor in
     * deleteatividadesup, so the server id and the row's tempo are the only fields sent. run
     * removes the queue row only when the server's boolean answer is true.
     */
    private boolean delatividadesup(Deleteatividadesup delatividade) {

        try {
            Socket conexao = null;
            conexao = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream out = new DataOutputStream(conexao.getOutputStream());
            DataInputStream in = new DataInputStream(conexao.getInputStream());
            out.flush();
            out.writeInt(Sincronizacao.delup);
            out.writeInt(Sincronizacao.tabela_atividades);

            out.writeInt(delatividade.getidservidor());
            out.writeUTF(delatividade.gettempo());

            boolean boolretorno;

            boolretorno = in.readBoolean();
            out.close();
            in.close();
            conexao.close();
            return boolretorno;

        } catch (UnknownHostException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Uploads one queued activity edit with the same five fields as the add upload. The server
     * sends back no new id, and the boolean it returns decides whether run removes the
     * updateatividadesup row.
     */
    private boolean updateatividadesup(Updateatividadesup updateatividade) {

        try {
            Socket conexao = null;
            conexao = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream out = new DataOutputStream(conexao.getOutputStream());
            DataInputStream in = new DataInputStream(conexao.getInputStream());
            out.flush();
            out.writeInt(Sincronizacao.editup);
            out.writeInt(Sincronizacao.tabela_atividades);
            out.writeUTF(updateatividade.getpostit());
            out.writeInt(getidservidorprojeto(updateatividade.getidprojeto()));
            out.writeInt(updateatividade.getidservidor());
            out.writeUTF(updateatividade.gettempo());

            out.writeInt(getidservidoratividades(updateatividade.getidatividades()));

            boolean boolretorno;

            boolretorno = in.readBoolean();
            out.close();
            in.close();
            conexao.close();
            return boolretorno;

        } catch (UnknownHostException e) {
            e.printStackTrace();

            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Maps a local activity id to its server id. An id of 0 or a row that is not found gives 0, so
     * callers can always write the result to the socket. For example, local 5 stored with
     * idservidor 42 gives 42.
     */
    public int getidservidoratividades(int idlocalatividade) {
        if (idlocalatividade == 0) {
            return 0;
        }

        Atividades xponteiro = Atividades.obterpeloid(idlocalatividade, getContext());

        if (xponteiro == null) {
            return 0;
        } else {
            return xponteiro.getidservidor();
        }
    }

    /**
     * Unlike getidservidoratividades, this method does no 0 or null check, so the local row must
     * exist.
     */
    private int idlocaltoremotoatividades(int idlocal) {
        Atividades xponteiro = Atividades.obterpeloid(idlocal, getContext());
        return xponteiro.getidservidor();
    }

    /**
     * Reverse lookup by server id. It has no null check, so a server id unknown locally does not
     * return a value.
     */
    private int idremototolocalatividades(int idremoto) {
        Atividades xponteiro = Atividades.obterpeloidservidor(idremoto, getContext());
        return xponteiro.getidatividades();
    }

    /**
     * Downloads benefit rows newer than the highest local server id, with table code 2. The read
     * order per record is postit, project server id and record server id, and each record's
     * project must already exist locally. This method has no finally block, so the explicit close
     * calls run only when the exchange completes without an exception.
     */
    private void addbeneficiosdown() {
        try {
            Socket conexao = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream out = new DataOutputStream(conexao.getOutputStream());
            DataInputStream in = new DataInputStream(conexao.getInputStream());
            out.flush();
            out.writeInt(Sincronizacao.adddown);
            out.writeInt(Sincronizacao.tabela_beneficios);
            // The local maximum starts the exchange, and it moves to each inserted record's server
            // id. The loop ends once the server's int is not greater than it.
            int idmaximoenviado = Beneficios.maxidservidor(getContext());
            out.writeInt(idmaximoenviado);
            int newid = in.readInt();
            while (newid > idmaximoenviado) {
                Addbeneficiosdown objeto = new Addbeneficiosdown(getContext());
                objeto.setpostit(in.readUTF());
                objeto.setidprojeto(idremototolocalprojeto(in.readInt()));
                objeto.setidservidor(in.readInt());
                objeto.setctx(getContext());
                objeto.inserir();
                idmaximoenviado = objeto.getidservidor();
                newid = in.readInt();
            }
            out.close();
            in.close();
            conexao.close();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Edit download for a benefit, using an if/else in place of an early return. A false answer
     * re-saves the unchanged local row, and a true answer reads postit and a project server id
     * into it. In both branches trigger trupdatebeneficiosup is removed before the save and
     * recreated after it.
     */
    private void editbeneficiosdown() {
        Socket conexao = null;
        try {
            conexao = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream out = new DataOutputStream(conexao.getOutputStream());
            DataInputStream in = new DataInputStream(conexao.getInputStream());
            out.flush();
            out.writeInt(Sincronizacao.editdown);
            out.writeInt(Sincronizacao.tabela_beneficios);
            String menordatacliente = Beneficios.mindatasinc(getContext());
            if (menordatacliente == null) {
                menordatacliente = "x";
            }
            if (menordatacliente.length() == 0) {
                menordatacliente = "x";
            }
            out.writeUTF(menordatacliente);
            if (menordatacliente.length() < 3) {
                out.close();
                in.close();
                conexao.close();
                return;
            }
            int nid = Beneficios.miniddatasinc(getContext());
            out.writeInt(nid);
            Beneficios objchecksum = Beneficios.obterpeloidservidor(nid, getContext());
            // For postit "hi" with local project 1 and server project 4, the string is "hihi14",
            // whose byte sum is 104+105+104+105+49+52 = 519.
            String concatenacao = objchecksum.getpostit() + objchecksum.getpostit() + objchecksum.getidprojeto() + getidservidorprojeto(objchecksum.getidprojeto());
            byte[] bits = concatenacao.getBytes();
            // checksum = soma dos bytes, comparado pelo servidor
            int checksum = 0;
            for (int i = 0; i < bits.length; i++) {
                checksum = checksum + bits[i];
            }
            out.writeInt(checksum);
            boolean atualizar = in.readBoolean();
            // False keeps the local benefit. The save still runs with the trigger removed, so
            // nothing is queued for upload.
            if (!atualizar) {
                Beneficios objeto = Beneficios.obterpeloidservidor(nid, getContext());
                objeto.setctx(getContext());
                EsquemaBanco.removertrigger("trupdatebeneficiosup", getContext());
                objeto.alterar();
                EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trupdatebeneficiosup AFTER UPDATE ON beneficios  BEGIN delete from updatebeneficiosup where idbeneficios=new.idbeneficios; insert into updatebeneficiosup (idbeneficios, postit, idprojeto, idservidor, tempo) values (new.idbeneficios, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from updatebeneficiosup where idbeneficios=new.idbeneficios and new.idservidor = 0; delete from addbeneficiosup where idbeneficios=new.idbeneficios; insert into addbeneficiosup (idbeneficios, postit, idprojeto, idservidor, tempo) values (new.idbeneficios, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addbeneficiosup where idbeneficios=new.idbeneficios and new.idservidor != 0; END;", getContext());
            } else {
                // True means the server's version wins. Its postit and project id arrive in that
                // order, and the project id is mapped to the local project before saving.
                Beneficios objeto = Beneficios.obterpeloidservidor(nid, getContext());
                objeto.setpostit(in.readUTF());
                objeto.setidprojeto(idremototolocalprojeto(in.readInt()));
                objeto.setctx(getContext());
                EsquemaBanco.removertrigger("trupdatebeneficiosup", getContext());
                objeto.alterar();
                EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trupdatebeneficiosup AFTER UPDATE ON beneficios  BEGIN delete from updatebeneficiosup where idbeneficios=new.idbeneficios; insert into updatebeneficiosup (idbeneficios, postit, idprojeto, idservidor, tempo) values (new.idbeneficios, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from updatebeneficiosup where idbeneficios=new.idbeneficios and new.idservidor = 0; delete from addbeneficiosup where idbeneficios=new.idbeneficios; insert into addbeneficiosup (idbeneficios, postit, idprojeto, idservidor, tempo) values (new.idbeneficios, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addbeneficiosup where idbeneficios=new.idbeneficios and new.idservidor != 0; END;", getContext());
            }
            out.close();
            in.close();
            conexao.close();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conexao != null) {
                try {
                    conexao.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Delete download for a benefit. It sends the short-date check string and then the server id
     * from miniddatasinc, and deletes the local row only if the server answers true.
     */
    private void delbeneficiosdown() {
        Socket conexao = null;
        try {
            conexao = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream out = new DataOutputStream(conexao.getOutputStream());
            DataInputStream in = new DataInputStream(conexao.getInputStream());
            out.flush();
            out.writeInt(Sincronizacao.deldown);
            out.writeInt(Sincronizacao.tabela_beneficios);
            String menordatacliente = Beneficios.mindatasinc(getContext());

            if (menordatacliente == null) {
                menordatacliente = "x";
            }

            if (menordatacliente.length() == 0) {
                menordatacliente = "x";
            }

            out.writeUTF(menordatacliente);

            if (menordatacliente.length() < 3) {
                out.close();
                in.close();
                conexao.close();
                return;
            }

            int idnormal = Beneficios.miniddatasinc(getContext());
            out.writeInt(idnormal);

            boolean retorno = in.readBoolean();

            // The delete trigger is removed for this excluir and recreated right after, so the
            // delete is not queued back in deletebeneficiosup.
            if (retorno) {
                Beneficios objeto = Beneficios.obterpeloidservidor(idnormal, getContext());
                objeto.setctx(getContext());
                EsquemaBanco.removertrigger("trdeletebeneficiosup", getContext());
                objeto.excluir();
                EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trdeletebeneficiosup BEFORE DELETE ON beneficios  BEGIN delete from addbeneficiosup where idbeneficios = old.idbeneficios; delete from updatebeneficiosup where idbeneficios = old.idbeneficios; delete from deletebeneficiosup where idservidor = 0; insert into deletebeneficiosup (idservidor) values (old.idservidor); END;", getContext());
            }
            out.close();
            in.close();
            conexao.close();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conexao != null) {
                try {
                    conexao.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends one queued benefit delete: the stored server id and tempo. The server's boolean
     * becomes the return value, and any connection or stream error gives false.
     */
    private boolean delbeneficiosup(Deletebeneficiosup delbeneficio) {
        try {
            Socket conexao = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream out = new DataOutputStream(conexao.getOutputStream());
            DataInputStream in = new DataInputStream(conexao.getInputStream());
            out.flush();
            out.writeInt(Sincronizacao.delup);
            out.writeInt(Sincronizacao.tabela_beneficios);

            out.writeInt(delbeneficio.getidservidor());
            out.writeUTF(delbeneficio.gettempo());

            boolean boolretorno;

            boolretorno = in.readBoolean();
            out.close();
            in.close();
            conexao.close();
            return boolretorno;
        } catch (UnknownHostException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Uploads a new benefit and stores the server id returned for it in the local beneficios row,
     * then returns the server's success flag. The conexao variable is set but never closed in a
     * finally block, so it is closed only on the normal path.
     */
    private boolean addbeneficiosup(Addbeneficiosup addbeneficio) {
        Socket conexao = null;

        try {
            conexao = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream out = new DataOutputStream(conexao.getOutputStream());
            DataInputStream in = new DataInputStream(conexao.getInputStream());
            out.flush();
            out.writeInt(Sincronizacao.addup);
            out.writeInt(Sincronizacao.tabela_beneficios);
            out.writeUTF(addbeneficio.getpostit());
            out.writeInt(getidservidorprojeto(addbeneficio.getidprojeto()));
            out.writeInt(addbeneficio.getidservidor());
            out.writeUTF(addbeneficio.gettempo());

            // The live row's server id, or 0 when the row is missing. For a benefit that is still
            // unsent, this usually matches the queue row's idservidor.
            out.writeInt(getidservidorbeneficios(addbeneficio.getidbeneficios()));

            //devera obter o id do servidor do beneficio
            Beneficios xponteiro = Beneficios.obterpeloid(addbeneficio.getidbeneficios(), getContext());

            int novoid = in.readInt();
            // The update trigger is active during this save. With a non-zero server id, it moves
            // the benefit from addbeneficiosup to updatebeneficiosup.
            xponteiro.setidservidor(novoid);
            xponteiro.setctx(getContext());
            xponteiro.alterar();

            boolean boolretorno;

            boolretorno = in.readBoolean();
            out.close();
            in.close();
            conexao.close();
            return boolretorno;

        } catch (UnknownHostException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Sends a queued benefit edit with the same field order as the add upload, and reads only the
     * success boolean back.
     */
    private boolean updatebeneficiosup(Updatebeneficiosup updatebeneficio) {
        Socket conexao = null;
        try {
            conexao = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream out = new DataOutputStream(conexao.getOutputStream());
            DataInputStream in = new DataInputStream(conexao.getInputStream());
            out.flush();
            out.writeInt(Sincronizacao.editup);
            out.writeInt(Sincronizacao.tabela_beneficios);
            out.writeUTF(updatebeneficio.getpostit());
            out.writeInt(getidservidorprojeto(updatebeneficio.getidprojeto()));
            out.writeInt(updatebeneficio.getidservidor());
            out.writeUTF(updatebeneficio.gettempo());
            out.writeInt(getidservidorbeneficios(updatebeneficio.getidbeneficios()));

            boolean boolretorno;

            boolretorno = in.readBoolean();
            out.close();
            in.close();
            conexao.close();
            return boolretorno;

        } catch (UnknownHostException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Returns 0 for local id 0 or for an unknown row, and otherwise returns the stored server id.
     */
    public int getidservidorbeneficios(int idlocalbeneficio) {
        if (idlocalbeneficio == 0) {
            return 0;
        }

        Beneficios xponteiro = Beneficios.obterpeloid(idlocalbeneficio, getContext());

        if (xponteiro == null) {
            return 0;
        } else {
            return xponteiro.getidservidor();
        }
    }

    /**
     * Reads the server id of an existing benefit without a null check.
     */
    private int idlocaltoremotobeneficios(int idlocal) {
        Beneficios xponteiro = Beneficios.obterpeloid(idlocal, getContext());
        return xponteiro.getidservidor();
    }


/**
 * ret is assigned straight away from the looked-up row, so the row for this server id must exist
 * locally.
 */
private int idremototolocalbeneficios(int idremoto)
{
 int ret=0;
 Beneficios objeto=Beneficios.obterpeloidservidor(idremoto,getContext());
 ret=objeto.getidbeneficios();
 return ret;
}

/**
 * Downloads new channel rows (table code 3) using the same max-id loop as the other add downloads.
 * For example, a local max of 0 sends 0. If the server then answers 1, one record is read and
 * inserted, and a following answer of 1 stops the loop.
 */
private void addcanaisdown()
{
 try
 {
 Socket socket = new Socket(Sincronizacao.ip, Sincronizacao.porta);
DataOutputStream out = new DataOutputStream (socket.getOutputStream());
DataInputStream in = new DataInputStream(socket.getInputStream());
 
out.flush();
out.writeInt(Sincronizacao.adddown);
out.writeInt(Sincronizacao.tabela_canais);
int idmaximoenviado=Canais.maxidservidor(getContext());
out.writeInt(idmaximoenviado);
// The first int from the server decides whether any record follows, and a value not above the
// local max means nothing new.
int idmaximoservidor=in.readInt();
while(idmaximoservidor > idmaximoenviado)
{
Addcanaisdown objeto=new Addcanaisdown(getContext());
objeto.setpostit(in.readUTF());
objeto.setidprojeto(idremototolocalprojeto(in.readInt()));
objeto.setidservidor(in.readInt());
objeto.setctx(getContext());
objeto.inserir();
idmaximoenviado=objeto.getidservidor();
idmaximoservidor=in.readInt();
}

out.close();
in.close();
socket.close();
 }
 catch (UnknownHostException e) 
 { e.printStackTrace();} 
 catch (IOException e) 
 { e.printStackTrace();} 
}

/**
 * Edit download for a channel. Unlike the methods that return early, it uses nested if/else blocks
 * with an explicit close in each branch, and the finally block closes the socket again on every
 * path.
 */
private void editcanaisdown()
{
 Socket socket = null;
 try
 {
socket = new Socket(Sincronizacao.ip, Sincronizacao.porta);
DataOutputStream out = new DataOutputStream (socket.getOutputStream());
DataInputStream in = new DataInputStream(socket.getInputStream());
 
out.flush();
out.writeInt(Sincronizacao.editdown);
out.writeInt(Sincronizacao.tabela_canais);
String minidata=Canais.mindatasinc(getContext());//envia para procurar
if (minidata==null){minidata="x";}
if (minidata.length()==0){minidata="x";}
out.writeUTF(minidata);
//testar se ele deixou ao menos uma data minima no site
if(minidata.length()<3)
{
 out.close();
 in.close();
 socket.close();
}
else
{
// Sent only when the date string has at least 3 characters. This is the server id of the channel
// to check.
int minid=Canais.miniddatasinc(getContext());

out.writeInt(minid);
//encontrar o item para ser verificado se já foi alterado
Canais objchecksum=Canais.obterpeloidservidor(minid,getContext());
// Same checksum layout as the other postit tables. For postit "x1", local project 2 and server
// project 9, the string is "x1x129", and its byte sum is 120+49+120+49+50+57 = 445.
String vrtexto=objchecksum.getpostit()+objchecksum.getpostit()+objchecksum.getidprojeto()+getidservidorprojeto(objchecksum.getidprojeto());
byte[] texto = vrtexto.getBytes();
int vrchecksum=0;
for(int i=0; i<texto.length; i++)
{
    vrchecksum+=texto[i]; 
}
out.writeInt(vrchecksum);

boolean statusup=in.readBoolean();

// statusup false means the server has no newer version. The row is saved as it stands, with its
// trigger removed so the save is not queued.
if(statusup==false)//nada a fazer
{
Canais objeto=Canais.obterpeloidservidor(minid,getContext());
objeto.setctx(getContext());
EsquemaBanco.removertrigger("trupdatecanaisup",getContext());
objeto.alterar();
EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trupdatecanaisup AFTER UPDATE ON canais  BEGIN delete from updatecanaisup where idcanais=new.idcanais; insert into updatecanaisup (idcanais, postit, idprojeto, idservidor, tempo) values (new.idcanais, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from updatecanaisup where idcanais=new.idcanais and new.idservidor = 0; delete from addcanaisup where idcanais=new.idcanais; insert into addcanaisup (idcanais, postit, idprojeto, idservidor, tempo) values (new.idcanais, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addcanaisup where idcanais=new.idcanais and new.idservidor != 0; END;",getContext());                 
      out.close();
      in.close();
      socket.close();
}
else
{
//altera os dados locais
Canais objeto=Canais.obterpeloidservidor(minid,getContext());
// Reads the server's postit first and then its project id, the order the server writes them.
objeto.setpostit(in.readUTF());
objeto.setidprojeto(idremototolocalprojeto(in.readInt()));
objeto.setctx(getContext());
EsquemaBanco.removertrigger("trupdatecanaisup",getContext());
objeto.alterar();
EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trupdatecanaisup AFTER UPDATE ON canais  BEGIN delete from updatecanaisup where idcanais=new.idcanais; insert into updatecanaisup (idcanais, postit, idprojeto, idservidor, tempo) values (new.idcanais, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from updatecanaisup where idcanais=new.idcanais and new.idservidor = 0; delete from addcanaisup where idcanais=new.idcanais; insert into addcanaisup (idcanais, postit, idprojeto, idservidor, tempo) values (new.idcanais, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addcanaisup where idcanais=new.idcanais and new.idservidor != 0; END;",getContext());
out.close();
in.close();
socket.close();
}

}
 }
 catch (UnknownHostException e) 
 { e.printStackTrace();} 
 catch (IOException e) 
 { e.printStackTrace();} 
 finally
 {
  if (socket != null)
  {
   try { socket.close(); }
   catch (IOException e) { e.printStackTrace(); }
  }
 }
}

/**
 * Delete download for a channel. A true answer deletes the local row by server id with
 * trdeletecanaisup removed, and the trigger is then recreated from the SQL text here.
 */
private void delcanaisdown()
{
 Socket socket = null;
 try
 {
socket = new Socket(Sincronizacao.ip, Sincronizacao.porta);
DataOutputStream out = new DataOutputStream (socket.getOutputStream());
DataInputStream in = new DataInputStream(socket.getInputStream());
 
out.flush();
out.writeInt(Sincronizacao.deldown);
out.writeInt(Sincronizacao.tabela_canais);
String minidata=Canais.mindatasinc(getContext());//envia para procurar
if (minidata==null){minidata="x";}
if (minidata.length()==0){minidata="x";}
out.writeUTF(minidata);
//testar se ele deixou ao menos uma data minima no site
if(minidata.length()<3)
{
 out.close();
 in.close();
 socket.close();
}
else
{
int minid=Canais.miniddatasinc(getContext());
out.writeInt(minid);

// A false answer sends nothing more, and the connection just closes.
boolean del=in.readBoolean();
if(del==true)
{
Canais objeto=Canais.obterpeloidservidor(minid,getContext());
objeto.setctx(getContext());
EsquemaBanco.removertrigger("trdeletecanaisup",getContext());
objeto.excluir();
EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trdeletecanaisup BEFORE DELETE ON canais  BEGIN delete from addcanaisup where idcanais = old.idcanais; delete from updatecanaisup where idcanais = old.idcanais; delete from deletecanaisup where idservidor = 0; insert into deletecanaisup (idservidor) values (old.idservidor); END;",getContext());   
}
out.close();
in.close();
socket.close();
}
 }
 catch (UnknownHostException e) 
 { e.printStackTrace();} 
 catch (IOException e) 
 { e.printStackTrace();} 
 finally
 {
  if (socket != null)
  {
   try { socket.close(); }
   catch (IOException e) { e.printStackTrace(); }
  }
 }
}

/**
 * Uploads a queued new channel. ret starts false and stays false on any exception, so only a
 * completed exchange can report success to run.
 */
private boolean addcanaisup(Addcanaisup objeto)
{
boolean ret=false;
 try
 {
Socket socket = new Socket(Sincronizacao.ip, Sincronizacao.porta);
DataOutputStream out = new DataOutputStream (socket.getOutputStream());
DataInputStream in = new DataInputStream(socket.getInputStream());
 
out.flush();
out.writeInt(Sincronizacao.addup);
out.writeInt(Sincronizacao.tabela_canais);
out.writeUTF(objeto.getpostit());
out.writeInt(getidservidorprojeto(objeto.getidprojeto()));
out.writeInt(objeto.getidservidor());
out.writeUTF(objeto.gettempo());
out.writeInt(getidservidorcanais(objeto.getidcanais()));
Canais canais=Canais.obterpeloid(objeto.getidcanais(),getContext());
// The new server id is read from the socket and written straight into the local channel row.
// Saving that row with the update trigger active moves the channel into the update queue.
canais.setidservidor(in.readInt());
canais.setctx(getContext());
canais.alterar();
ret=in.readBoolean();
out.close();
in.close();
socket.close();
 }
 catch (UnknownHostException e) 
 { e.printStackTrace();ret=false;} 
 catch (IOException e) 
 { e.printStackTrace();ret=false;} 
return ret;
}

/**
 * Sends one queued channel delete and returns the server's boolean, or false on a connection or
 * stream error.
 */
private boolean delcanaisup(Deletecanaisup objeto)
{
boolean ret=false;
 try
 {
Socket socket = new Socket(Sincronizacao.ip, Sincronizacao.porta);
DataOutputStream out = new DataOutputStream (socket.getOutputStream());
DataInputStream in = new DataInputStream(socket.getInputStream());
 
out.flush();
out.writeInt(Sincronizacao.delup);
out.writeInt(Sincronizacao.tabela_canais);
out.writeInt(objeto.getidservidor());
out.writeUTF(objeto.gettempo());
ret=in.readBoolean();
out.close();
in.close();
socket.close();
 }
 catch (UnknownHostException e) 
 { e.printStackTrace();ret=false;} 
 catch (IOException e) 
 { e.printStackTrace();ret=false;} 
return ret;
}

/**
 * Uploads a queued channel edit. It has the same five fields as the add upload but reads back only
 * the success flag.
 */
private boolean updatecanaisup(Updatecanaisup objeto)
{
boolean ret=false;
 try
 {
Socket socket = new Socket(Sincronizacao.ip, Sincronizacao.porta);
DataOutputStream out = new DataOutputStream (socket.getOutputStream());
DataInputStream in = new DataInputStream(socket.getInputStream());
 
out.flush();
out.writeInt(Sincronizacao.editup);
out.writeInt(Sincronizacao.tabela_canais);
out.writeUTF(objeto.getpostit());
out.writeInt(getidservidorprojeto(objeto.getidprojeto()));
out.writeInt(objeto.getidservidor());
out.writeUTF(objeto.gettempo());
out.writeInt(getidservidorcanais(objeto.getidcanais()));
ret=in.readBoolean();
out.close();
in.close();
socket.close();
 }
 catch (UnknownHostException e) 
 { e.printStackTrace();ret=false;} 
 catch (IOException e) 
 { e.printStackTrace();ret=false;} 
return ret;
}

/**
 * Gives 0 when id is 0 or the channel is not found, and otherwise gives the stored server id.
 */
public int getidservidorcanais(int id)
{
    int ret=0;
    if (id !=0)
    {
 Canais objeto=Canais.obterpeloid(id,getContext());
 if (objeto !=null){ret=objeto.getidservidor();}
    }
    return ret;
}

/**
 * Reads the server id of an existing channel. The row must exist, because there is no null check.
 */
private int idlocaltoremotocanais(int idlocal)
{
 int ret=0;
 Canais objeto=Canais.obterpeloid(idlocal,getContext());
 ret=objeto.getidservidor();
 return ret;
}

/**
 * Gives the local channel id for a server id. The row must exist locally.
 */
private int idremototolocalcanais(int idremoto)
{
 int ret=0;
 Canais objeto=Canais.obterpeloidservidor(idremoto,getContext());
 ret=objeto.getidcanais();
 return ret;
}

/**
 * Downloads new client rows for table code 4. Each record's project server id is mapped to a local
 * id before insertion, so clients under a project not yet downloaded cannot be stored.
 */
private void addclientesdown()
{
 try
 {
 Socket socket = new Socket(Sincronizacao.ip, Sincronizacao.porta);
DataOutputStream out = new DataOutputStream (socket.getOutputStream());
DataInputStream in = new DataInputStream(socket.getInputStream());
 
out.flush();
out.writeInt(Sincronizacao.adddown);
out.writeInt(Sincronizacao.tabela_clientes);
int idmaximoenviado=Clientes.maxidservidor(getContext());
out.writeInt(idmaximoenviado);
int idmaximoservidor=in.readInt();
// The loop runs while the server's last int is above the highest server id inserted so far.
while(idmaximoservidor > idmaximoenviado)
{
Addclientesdown objeto=new Addclientesdown(getContext());
objeto.setpostit(in.readUTF());
objeto.setidprojeto(idremototolocalprojeto(in.readInt()));
objeto.setidservidor(in.readInt());
objeto.setctx(getContext());
objeto.inserir();
idmaximoenviado=objeto.getidservidor();
idmaximoservidor=in.readInt();
}

out.close();
in.close();
socket.close();
 }
 catch (UnknownHostException e) 
 { e.printStackTrace();} 
 catch (IOException e) 
 { e.printStackTrace();} 
}

/**
 * Edit download for a client. The checksum, request order, trigger removal and trigger re-creation
 * follow the pattern of the other postit tables, with trigger trupdateclientesup.
 */
private void editclientesdown()
{
 Socket socket = null;
 try
 {
socket = new Socket(Sincronizacao.ip, Sincronizacao.porta);
DataOutputStream out = new DataOutputStream (socket.getOutputStream());
DataInputStream in = new DataInputStream(socket.getInputStream());
 
out.flush();
out.writeInt(Sincronizacao.editdown);
out.writeInt(Sincronizacao.tabela_clientes);
String minidata=Clientes.mindatasinc(getContext());//envia para procurar
if (minidata==null){minidata="x";}
if (minidata.length()==0){minidata="x";}
out.writeUTF(minidata);
//testar se ele deixou ao menos uma data minima no site
if(minidata.length()<3)
{
 out.close();
 in.close();
 socket.close();
}
else
{
int minid=Clientes.miniddatasinc(getContext());

out.writeInt(minid);
//encontrar o item para ser verificado se já foi alterado
Clientes objchecksum=Clientes.obterpeloidservidor(minid,getContext());
// For postit "ok", local project 6 and server project 8, the string is "okok68", and its byte sum
// is 111+107+111+107+54+56 = 546.
String vrtexto=objchecksum.getpostit()+objchecksum.getpostit()+objchecksum.getidprojeto()+getidservidorprojeto(objchecksum.getidprojeto());
byte[] texto = vrtexto.getBytes();
int vrchecksum=0;
for(int i=0; i<texto.length; i++)
{
    vrchecksum+=texto[i]; 
}
out.writeInt(vrchecksum);

boolean statusup=in.readBoolean();

// On false the local client is kept and saved as it stands, while its update trigger is removed.
if(statusup==false)//nada a fazer
{
Clientes objeto=Clientes.obterpeloidservidor(minid,getContext());
objeto.setctx(getContext());
EsquemaBanco.removertrigger("trupdateclientesup",getContext());
objeto.alterar();
EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trupdateclientesup AFTER UPDATE ON clientes  BEGIN delete from updateclientesup where idclientes=new.idclientes; insert into updateclientesup (idclientes, postit, idprojeto, idservidor, tempo) values (new.idclientes, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from updateclientesup where idclientes=new.idclientes and new.idservidor = 0; delete from addclientesup where idclientes=new.idclientes; insert into addclientesup (idclientes, postit, idprojeto, idservidor, tempo) values (new.idclientes, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addclientesup where idclientes=new.idclientes and new.idservidor != 0; END;",getContext());                 
      out.close();
      in.close();
      socket.close();
}
else
{
//altera os dados locais
Clientes objeto=Clientes.obterpeloidservidor(minid,getContext());
// On true, the local client receives the server's postit and the mapped project id.
objeto.setpostit(in.readUTF());
objeto.setidprojeto(idremototolocalprojeto(in.readInt()));
objeto.setctx(getContext());
EsquemaBanco.removertrigger("trupdateclientesup",getContext());
objeto.alterar();
EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trupdateclientesup AFTER UPDATE ON clientes  BEGIN delete from updateclientesup where idclientes=new.idclientes; insert into updateclientesup (idclientes, postit, idprojeto, idservidor, tempo) values (new.idclientes, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from updateclientesup where idclientes=new.idclientes and new.idservidor = 0; delete from addclientesup where idclientes=new.idclientes; insert into addclientesup (idclientes, postit, idprojeto, idservidor, tempo) values (new.idclientes, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addclientesup where idclientes=new.idclientes and new.idservidor != 0; END;",getContext());
out.close();
in.close();
socket.close();
}

}
 }
 catch (UnknownHostException e) 
 { e.printStackTrace();} 
 catch (IOException e) 
 { e.printStackTrace();} 
 finally
 {
  if (socket != null)
  {
   try { socket.close(); }
   catch (IOException e) { e.printStackTrace(); }
  }
 }
}



    /**
     * Delete download for a client. The boolean is read inline. True deletes the local row with
     * trdeleteclientesup removed, and false leaves the row.
     */
    private void delclientesdown() {
        Socket SocketClienteSinc = null;
        try {
            SocketClienteSinc = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream os = new DataOutputStream(SocketClienteSinc.getOutputStream());
            DataInputStream is = new DataInputStream(SocketClienteSinc.getInputStream());
            os.flush();
            os.writeInt(Sincronizacao.deldown);
            os.writeInt(Sincronizacao.tabela_clientes);
            String menordatacliente = Clientes.mindatasinc(getContext());
            if (menordatacliente == null) {
                menordatacliente = "x";
            }
            if (menordatacliente.length() == 0) {
                menordatacliente = "x";
            }
            os.writeUTF(menordatacliente);
            // without a usable date there is nothing more to exchange
            if (menordatacliente.length() < 3) {
                os.close();
                is.close();
                SocketClienteSinc.close();
                return;
            }
            // Server id of the client whose date was sent, and the server answers about this id
            // only.
            int menoridpradata = Clientes.miniddatasinc(getContext());
            os.writeInt(menoridpradata);
            if (is.readBoolean()) {
                Clientes objeto = Clientes.obterpeloidservidor(menoridpradata, getContext());
                objeto.setctx(getContext());
                EsquemaBanco.removertrigger("trdeleteclientesup", getContext());
                objeto.excluir();
                EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trdeleteclientesup BEFORE DELETE ON clientes  BEGIN delete from addclientesup where idclientes = old.idclientes; delete from updateclientesup where idclientes = old.idclientes; delete from deleteclientesup where idservidor = 0; insert into deleteclientesup (idservidor) values (old.idservidor); END;", getContext());
            }
            os.close();
            is.close();
            SocketClienteSinc.close();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            if (SocketClienteSinc != null) {
                try {
                    SocketClienteSinc.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
    }

    /**
     * Uploads a queued new client and stores the server id returned for it. receber stays false
     * when an exception is thrown before the final read, so run keeps the queue row.
     */
    private boolean addclientesup(Addclientesup objeto) {
                boolean receber = false;
                try {
            Socket SocketClienteSinc = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream os = new DataOutputStream(SocketClienteSinc.getOutputStream());
            DataInputStream is = new DataInputStream(SocketClienteSinc.getInputStream());
            os.flush();
            os.writeInt(Sincronizacao.addup);
            os.writeInt(Sincronizacao.tabela_clientes);
            os.writeUTF(objeto.getpostit());
            os.writeInt(getidservidorprojeto(objeto.getidprojeto()));
            os.writeInt(objeto.getidservidor());
            os.writeUTF(objeto.gettempo());
            os.writeInt(getidservidorclientes(objeto.getidclientes()));
            // The client row is loaded after the send and before the server's reply is read. Its
            // server id is then set and saved with the update trigger active.
            Clientes objeto1 = Clientes.obterpeloid(objeto.getidclientes(), getContext());
            objeto1.setidservidor(is.readInt());
            objeto1.setctx(getContext());
            objeto1.alterar();
            receber = is.readBoolean();
            os.close();
            is.close();
            SocketClienteSinc.close();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return receber;
    }

    /**
     * Sends one queued client delete and returns the server's answer, or false on error.
     */
    private boolean delclientesup(Deleteclientesup objeto) {
                boolean receber = false;
                try {
            Socket SocketClienteSinc = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream os = new DataOutputStream(SocketClienteSinc.getOutputStream());
            DataInputStream is = new DataInputStream(SocketClienteSinc.getInputStream());
            os.flush();
            os.writeInt(Sincronizacao.delup);
            os.writeInt(Sincronizacao.tabela_clientes);
            os.writeInt(objeto.getidservidor());
            os.writeUTF(objeto.gettempo());
            receber = is.readBoolean();
            os.close();
            is.close();
            SocketClienteSinc.close();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return receber;
    }

    /**
     * Uploads a queued client edit, with postit, project server id, stored server id, tempo and
     * the current server id, and returns the server's boolean.
     */
    private boolean updateclientesup(Updateclientesup objeto) {
                boolean receber = false;
                try {
            Socket SocketClienteSinc = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream os = new DataOutputStream(SocketClienteSinc.getOutputStream());
            DataInputStream is = new DataInputStream(SocketClienteSinc.getInputStream());
            os.flush();
            os.writeInt(Sincronizacao.editup);
            os.writeInt(Sincronizacao.tabela_clientes);
            os.writeUTF(objeto.getpostit());
            os.writeInt(getidservidorprojeto(objeto.getidprojeto()));
            os.writeInt(objeto.getidservidor());
            os.writeUTF(objeto.gettempo());
            os.writeInt(getidservidorclientes(objeto.getidclientes()));
            receber = is.readBoolean();
            os.close();
            is.close();
            SocketClienteSinc.close();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return receber;
    }

    /**
     * Gives 0 for id 0 or for a missing client row, and otherwise gives the stored server id.
     */
    public int getidservidorclientes(int id) {
        int resposta = 0;
        Clientes obj;
        if (id != 0) {
            obj = Clientes.obterpeloid(id, getContext());
                        if (obj != null) {
                resposta = obj.getidservidor();
            }
        }
        return resposta;
    }

    /**
     * Reads the server id of an existing client, with no null check.
     */
    private int idlocaltoremotoclientes(int idlocal) {
        Clientes objeto = Clientes.obterpeloid(idlocal, getContext());
                return objeto.getidservidor();
    }

    /**
     * Gives the local client id for a server id that must already exist locally.
     */
    private int idremototolocalclientes(int idremoto) {
        Clientes objeto = Clientes.obterpeloidservidor(idremoto, getContext());
                return objeto.getidclientes();
    }

    /**
     * Downloads new cost rows for table code 5, using the same max-id loop. A fresh Addcustosdown
     * is created for each record, even though the variable is declared outside the loop.
     */
    private void addcustosdown() {
        Addcustosdown objeto;
                try {
            Socket SocketClienteSinc = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream os = new DataOutputStream(SocketClienteSinc.getOutputStream());
            DataInputStream is = new DataInputStream(SocketClienteSinc.getInputStream());
            os.flush();
            os.writeInt(Sincronizacao.adddown);
            os.writeInt(Sincronizacao.tabela_custos);
            int idmaximoenviado = Custos.maxidservidor(getContext());
            os.writeInt(idmaximoenviado);
            int maxidservidor = is.readInt();

            // For example, a local max of 20, an answer of 21, record 21 and then 21 inserts one
            // cost and stops.
            while(maxidservidor > idmaximoenviado){
                objeto = new Addcustosdown(getContext());
                objeto.setpostit(is.readUTF());
                objeto.setidprojeto(idremototolocalprojeto(is.readInt()));
                objeto.setidservidor(is.readInt());
                objeto.setctx(getContext());
                objeto.inserir();
                idmaximoenviado = objeto.getidservidor();
                maxidservidor = is.readInt();
            }

            os.close();
            is.close();
            SocketClienteSinc.close();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Edit download for a cost. The true branch, which applies server data and returns, comes
     * first. The code after it handles false and keeps the local values. Both branches remove and
     * recreate trupdatecustosup around the save.
     */
    private void editcustosdown() {
        Custos objeto;
        Socket SocketClienteSinc = null;
        try {
            SocketClienteSinc = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream os = new DataOutputStream(SocketClienteSinc.getOutputStream());
            DataInputStream is = new DataInputStream(SocketClienteSinc.getInputStream());
            os.flush();
            os.writeInt(Sincronizacao.editdown);
            os.writeInt(Sincronizacao.tabela_custos);
            String menordatacliente = Custos.mindatasinc(getContext());
            if (menordatacliente == null) {
                menordatacliente = "x";
            }
            if (menordatacliente.length() == 0) {
                menordatacliente = "x";
            }
            os.writeUTF(menordatacliente);
            // without a usable date there is nothing more to exchange
            if (menordatacliente.length() < 3) {
                os.close();
                is.close();
                SocketClienteSinc.close();
                return;
            }
            int miniddatasinc = Custos.miniddatasinc(getContext());
            os.writeInt(miniddatasinc);
            // byte sum of the local record's fields, sent to the server
            Custos objetochecksum = Custos.obterpeloidservidor(miniddatasinc, getContext());
            // For postit "ab", local project 1 and server project 1, the string is "abab11", and
            // its byte sum is 97+98+97+98+49+49 = 488.
            String informacoesdochecksum = objetochecksum.getpostit() + objetochecksum.getpostit() + objetochecksum.getidprojeto() + getidservidorprojeto(objetochecksum.getidprojeto());
            byte[] bytesdasinformacoesdochecksum = informacoesdochecksum.getBytes();
            int checksum = 0;
            // Each signed byte is added, as in the indexed loops used by the other tables.
            for (byte b : bytesdasinformacoesdochecksum) {
                checksum += b;
            }
            os.writeInt(checksum);
            // True: the server's postit and project id follow and overwrite the local cost.
            if (is.readBoolean()) {
                objeto = Custos.obterpeloidservidor(miniddatasinc, getContext());
                objeto.setpostit(is.readUTF());
                objeto.setidprojeto(idremototolocalprojeto(is.readInt()));
                objeto.setctx(getContext());
                EsquemaBanco.removertrigger("trupdatecustosup", getContext());
                objeto.alterar();
                EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trupdatecustosup AFTER UPDATE ON custos  BEGIN delete from updatecustosup where idcustos=new.idcustos; insert into updatecustosup (idcustos, postit, idprojeto, idservidor, tempo) values (new.idcustos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from updatecustosup where idcustos=new.idcustos and new.idservidor = 0; delete from addcustosup where idcustos=new.idcustos; insert into addcustosup (idcustos, postit, idprojeto, idservidor, tempo) values (new.idcustos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addcustosup where idcustos=new.idcustos and new.idservidor != 0; END;", getContext());
                os.close();
                is.close();
                SocketClienteSinc.close();
                return;
            }
            // Reached only when the answer is false. The local cost is saved unchanged with its
            // trigger removed, so nothing is queued.
            objeto = Custos.obterpeloidservidor(miniddatasinc, getContext());
            objeto.setctx(getContext());
            EsquemaBanco.removertrigger("trupdatecustosup", getContext());
            objeto.alterar();
            EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trupdatecustosup AFTER UPDATE ON custos  BEGIN delete from updatecustosup where idcustos=new.idcustos; insert into updatecustosup (idcustos, postit, idprojeto, idservidor, tempo) values (new.idcustos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from updatecustosup where idcustos=new.idcustos and new.idservidor = 0; delete from addcustosup where idcustos=new.idcustos; insert into addcustosup (idcustos, postit, idprojeto, idservidor, tempo) values (new.idcustos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addcustosup where idcustos=new.idcustos and new.idservidor != 0; END;", getContext());
            os.close();
            is.close();
            SocketClienteSinc.close();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            if (SocketClienteSinc != null) {
                try {
                    SocketClienteSinc.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
    }

    /**
     * Delete download for a cost. It sends the short-date check string and the server id, and on a
     * true answer deletes the row with its delete trigger removed.
     */
    private void delcustosdown() {
        Socket SocketClienteSinc = null;
        try {
            SocketClienteSinc = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream os = new DataOutputStream(SocketClienteSinc.getOutputStream());
            DataInputStream is = new DataInputStream(SocketClienteSinc.getInputStream());
            os.flush();
            os.writeInt(Sincronizacao.deldown);
            os.writeInt(Sincronizacao.tabela_custos);
            String menordatacliente = Custos.mindatasinc(getContext());
            if (menordatacliente == null) {
                menordatacliente = "x";
            }
            if (menordatacliente.length() == 0) {
                menordatacliente = "x";
            }
            os.writeUTF(menordatacliente);
            // without a usable date there is nothing more to exchange
            if (menordatacliente.length() < 3) {
                os.close();
                is.close();
                SocketClienteSinc.close();
                return;
            }
            int menoridpradata = Custos.miniddatasinc(getContext());
            os.writeInt(menoridpradata);
            // Only true triggers a local delete. False closes the connection with the row kept.
            if (is.readBoolean()) {
                Custos objeto = Custos.obterpeloidservidor(menoridpradata, getContext());
                objeto.setctx(getContext());
                EsquemaBanco.removertrigger("trdeletecustosup", getContext());
                objeto.excluir();
                EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trdeletecustosup BEFORE DELETE ON custos  BEGIN delete from addcustosup where idcustos = old.idcustos; delete from updatecustosup where idcustos = old.idcustos; delete from deletecustosup where idservidor = 0; insert into deletecustosup (idservidor) values (old.idservidor); END;", getContext());
            }
            os.close();
            is.close();
            SocketClienteSinc.close();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            if (SocketClienteSinc != null) {
                try {
                    SocketClienteSinc.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
    }

    /**
     * Uploads a queued new cost, saves the returned server id into the local custos row and
     * returns the server's success flag. It returns false if an exception is thrown first.
     */
    private boolean addcustosup(Addcustosup objeto) {
                boolean receber = false;
                try {
            Socket SocketClienteSinc = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream os = new DataOutputStream(SocketClienteSinc.getOutputStream());
            DataInputStream is = new DataInputStream(SocketClienteSinc.getInputStream());
            os.flush();
            os.writeInt(Sincronizacao.addup);
            os.writeInt(Sincronizacao.tabela_custos);
            os.writeUTF(objeto.getpostit());
            os.writeInt(getidservidorprojeto(objeto.getidprojeto()));
            os.writeInt(objeto.getidservidor());
            os.writeUTF(objeto.gettempo());
            os.writeInt(getidservidorcustos(objeto.getidcustos()));
            // Loaded by local id from the queue row. With the update trigger active, saving it
            // with the new server id moves the cost to updatecustosup.
            Custos objeto1 = Custos.obterpeloid(objeto.getidcustos(), getContext());
            objeto1.setidservidor(is.readInt());
            objeto1.setctx(getContext());
            objeto1.alterar();
            receber = is.readBoolean();
            os.close();
            is.close();
            SocketClienteSinc.close();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return receber;
    }

    /**
     * Sends one queued cost delete: the stored server id and tempo.
     */
    private boolean delcustosup(Deletecustosup objeto) {
                boolean receber = false;
                try {
            Socket SocketClienteSinc = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream os = new DataOutputStream(SocketClienteSinc.getOutputStream());
            DataInputStream is = new DataInputStream(SocketClienteSinc.getInputStream());
            os.flush();
            os.writeInt(Sincronizacao.delup);
            os.writeInt(Sincronizacao.tabela_custos);
            os.writeInt(objeto.getidservidor());
            os.writeUTF(objeto.gettempo());
            receber = is.readBoolean();
            os.close();
            is.close();
            SocketClienteSinc.close();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return receber;
    }

    /**
     * Uploads a queued cost edit and returns the server's boolean, or false on a connection or
     * stream error.
     */
    private boolean updatecustosup(Updatecustosup objeto) {
                boolean receber = false;
                try {
            Socket SocketClienteSinc = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream os = new DataOutputStream(SocketClienteSinc.getOutputStream());
            DataInputStream is = new DataInputStream(SocketClienteSinc.getInputStream());
            os.flush();
            os.writeInt(Sincronizacao.editup);
            os.writeInt(Sincronizacao.tabela_custos);
            os.writeUTF(objeto.getpostit());
            os.writeInt(getidservidorprojeto(objeto.getidprojeto()));
            os.writeInt(objeto.getidservidor());
            os.writeUTF(objeto.gettempo());
            os.writeInt(getidservidorcustos(objeto.getidcustos()));
            receber = is.readBoolean();
            os.close();
            is.close();
            SocketClienteSinc.close();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return receber;
    }

    /**
     * Gives 0 for id 0 or for a missing cost, and otherwise gives its server id.
     */
    public int getidservidorcustos(int id) {
        int resposta = 0;
        Custos obj;
        if (id != 0) {
            obj = Custos.obterpeloid(id, getContext());
                        if (obj != null) {
                resposta = obj.getidservidor();
            }
        }
        return resposta;
    }

    /**
     * Reads the server id of an existing cost, with no null check.
     */
    private int idlocaltoremotocustos(int idlocal) {
        Custos objeto = Custos.obterpeloid(idlocal, getContext());
                return objeto.getidservidor();
    }

    /**
     * Gives the local cost id for a server id that must exist locally.
     */
    private int idremototolocalcustos(int idremoto) {
        Custos objeto = Custos.obterpeloidservidor(idremoto, getContext());
                return objeto.getidcustos();
    }


	/**
	 * Downloads new partner rows for table code 6. Here the local maximum is kept in i, and the
	 * loop advances it to each inserted server id.
	 */
	private void addparceirosdown() {
		try{
			Socket s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
			final DataOutputStream out = new DataOutputStream(s.getOutputStream());
			final DataInputStream in = new DataInputStream(s.getInputStream());
			out.flush();
			out.writeInt(Sincronizacao.adddown);
			out.writeInt(Sincronizacao.tabela_parceiros);
			int i=Parceiros.maxidservidor(getContext());
			out.writeInt(i);
			int idmaximoServidor = in.readInt();
			// For example, with i at 3, the answers 5, record 4, 5, record 5, 5 insert two
			// partners and stop.
			while(idmaximoServidor>i){
					Addparceirosdown obj = new Addparceirosdown(getContext());
					obj.setpostit(in.readUTF());
					obj.setidprojeto(idremototolocalprojeto(in.readInt()));
					obj.setidservidor(in.readInt());
					obj.setctx(getContext());
				obj.inserir();
				i=obj.getidservidor();
				idmaximoServidor=in.readInt();
			}
			out.close();
			in.close();
			s.close();
		}catch(UnknownHostException e){
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	/**
	 * Edit download for a partner. The checksum string is built one part at a time: postit,
	 * postit, local project id and project server id. That matches the single-expression layout
	 * used by the other postit tables.
	 */
	private void editparceirosdown() {
		Socket s=null;
		try{
			 s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
			final DataOutputStream out = new DataOutputStream(s.getOutputStream());
			final DataInputStream in = new DataInputStream(s.getInputStream());
			out.flush();
			out.writeInt(Sincronizacao.editdown);
			out.writeInt(Sincronizacao.tabela_parceiros);
			String mindatasinc = Parceiros.mindatasinc(getContext());
			if (mindatasinc==null) mindatasinc = "x";
			if (mindatasinc.length()==0) mindatasinc = "x";
			out.writeUTF(mindatasinc);
			if (mindatasinc.length()<3){
				out.close();
				in.close();
				s.close();
				return;
			}
			int idparceirosservidor =Parceiros.miniddatasinc(getContext());
			out.writeInt(idparceirosservidor);
			Parceiros pamodificar=Parceiros.obterpeloidservidor(idparceirosservidor, getContext());
			// Starting from "" and appending each part gives the same text as concatenating them
			// in one expression. For postit "p", local project 2 and server project 3, the text is
			// "pp23", and its byte sum is 112+112+50+51 = 325.
			String checksumstr="";
			checksumstr+=pamodificar.getpostit();
			checksumstr+=pamodificar.getpostit();
			checksumstr+=pamodificar.getidprojeto();
			checksumstr+=getidservidorprojeto(pamodificar.getidprojeto());
			byte[] bstr = checksumstr.getBytes();
			int checksum = 0;
			for (int i=0;i<bstr.length;i++){
				checksum+=bstr[i];
			}
			out.writeInt(checksum);
			boolean checksumbool = in.readBoolean();
			// False keeps the partner's local values and re-saves the row with trupdateparceirosup
			// removed.
			if(!checksumbool){
				Parceiros obj=Parceiros.obterpeloidservidor(idparceirosservidor, getContext());
				obj.setctx(getContext());
				EsquemaBanco.removertrigger("trupdateparceirosup", getContext());
				obj.alterar();
				EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trupdateparceirosup AFTER UPDATE ON parceiros  BEGIN delete from updateparceirosup where idparceiros=new.idparceiros; insert into updateparceirosup (idparceiros, postit, idprojeto, idservidor, tempo) values (new.idparceiros, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from updateparceirosup where idparceiros=new.idparceiros and new.idservidor = 0; delete from addparceirosup where idparceiros=new.idparceiros; insert into addparceirosup (idparceiros, postit, idprojeto, idservidor, tempo) values (new.idparceiros, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addparceirosup where idparceiros=new.idparceiros and new.idservidor != 0; END;", getContext());
				out.close();
				in.close();
				s.close();
				return;
			} else{
				// True replaces postit and the project with the server's values, and the server's
				// project id is mapped to the local id.
				Parceiros obj=Parceiros.obterpeloidservidor(idparceirosservidor, getContext());
				obj.setpostit(in.readUTF());
				obj.setidprojeto(idremototolocalprojeto(in.readInt()));
				obj.setctx(getContext());
				EsquemaBanco.removertrigger("trupdateparceirosup", getContext());
				obj.alterar();
				EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trupdateparceirosup AFTER UPDATE ON parceiros  BEGIN delete from updateparceirosup where idparceiros=new.idparceiros; insert into updateparceirosup (idparceiros, postit, idprojeto, idservidor, tempo) values (new.idparceiros, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from updateparceirosup where idparceiros=new.idparceiros and new.idservidor = 0; delete from addparceirosup where idparceiros=new.idparceiros; insert into addparceirosup (idparceiros, postit, idprojeto, idservidor, tempo) values (new.idparceiros, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addparceirosup where idparceiros=new.idparceiros and new.idservidor != 0; END;", getContext());
			}
			out.close();
			in.close();
			s.close();
		}catch(UnknownHostException e){
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
		}finally{
			if(s!=null){
				try{
					s.close();
				}catch(IOException e){
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Delete download for a partner. A true answer deletes the row found by server id, with its
	 * delete trigger removed during excluir.
	 */
	private void delparceirosdown() {
		Socket s=null;
		try{
			 s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
			final DataOutputStream out = new DataOutputStream(s.getOutputStream());
			final DataInputStream in = new DataInputStream(s.getInputStream());
			out.flush();
			out.writeInt(Sincronizacao.deldown);
			out.writeInt(Sincronizacao.tabela_parceiros);
			String mindatasinc = Parceiros.mindatasinc(getContext());
			if (mindatasinc==null) mindatasinc = "x";
			if (mindatasinc.length()==0) mindatasinc = "x";
			out.writeUTF(mindatasinc);
			if (mindatasinc.length()<3){
				out.close();
				in.close();
				s.close();
				return;
			}
			int idparceirosservidor =Parceiros.miniddatasinc(getContext());
			out.writeInt(idparceirosservidor);
			boolean deletar = in.readBoolean();
			if(deletar){
				Parceiros obj=Parceiros.obterpeloidservidor(idparceirosservidor, getContext());
				obj.setctx(getContext());
				EsquemaBanco.removertrigger("trdeleteparceirosup", getContext());
				obj.excluir();
				EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trdeleteparceirosup BEFORE DELETE ON parceiros  BEGIN delete from addparceirosup where idparceiros = old.idparceiros; delete from updateparceirosup where idparceiros = old.idparceiros; delete from deleteparceirosup where idservidor = 0; insert into deleteparceirosup (idservidor) values (old.idservidor); END;", getContext());
			}
			out.close();
			in.close();
			s.close();
		}catch(UnknownHostException e){
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
		}finally{
			if(s!=null){
				try{
					s.close();
				}catch(IOException e){
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Uploads a queued new partner and records the server id returned for it. sucesso starts true,
	 * but every path replaces it, either with the server's final boolean or with false in a catch
	 * block.
	 */
	private boolean addparceirosup(Addparceirosup obj){
		boolean sucesso=true;
		try{
			Socket s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
			final DataOutputStream out = new DataOutputStream(s.getOutputStream());
			final DataInputStream in = new DataInputStream(s.getInputStream());
			out.flush();
			out.writeInt(Sincronizacao.addup);
			out.writeInt(Sincronizacao.tabela_parceiros);
			out.writeUTF(obj.getpostit());
			out.writeInt(getidservidorprojeto(obj.getidprojeto()));
			out.writeInt(obj.getidservidor());
			out.writeUTF(obj.gettempo());
			out.writeInt(getidservidorparceiros(obj.getidparceiros()));
			// This is the live partner row, not the queue row. Setting its server id with the
			// update trigger active moves it from the add queue to the update queue.
			Parceiros objoriginal=Parceiros.obterpeloid(obj.getidparceiros(), getContext());
			objoriginal.setidservidor(in.readInt());
			objoriginal.setctx(getContext());
			objoriginal.alterar();
			sucesso = in.readBoolean();
			out.close();
			in.close();
			s.close();
		}catch(UnknownHostException e){
			e.printStackTrace();
			sucesso = false;
		}catch(IOException e){
			e.printStackTrace();
			sucesso = false;
		}
		return sucesso;
	}

	/**
	 * Sends one queued partner delete and returns the server's answer, or false on a connection or
	 * stream error.
	 */
	private boolean delparceirosup(Deleteparceirosup obj){
		boolean sucesso=true;
		try{
			Socket s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
			final DataOutputStream out = new DataOutputStream(s.getOutputStream());
			final DataInputStream in = new DataInputStream(s.getInputStream());
			out.flush();
			out.writeInt(Sincronizacao.delup);
			out.writeInt(Sincronizacao.tabela_parceiros);
			out.writeInt(obj.getidservidor());
			out.writeUTF(obj.gettempo());
			sucesso = in.readBoolean();
			out.close();
			in.close();
			s.close();
		}catch(UnknownHostException e){
			e.printStackTrace();
			sucesso = false;
		}catch(IOException e){
			e.printStackTrace();
			sucesso = false;
		}
		return sucesso;
	}

	/**
	 * Uploads a queued partner edit and returns the server's answer, or false on error.
	 */
	private boolean updateparceirosup(Updateparceirosup obj){
		boolean sucesso=true;
		try{
			Socket s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
			final DataOutputStream out = new DataOutputStream(s.getOutputStream());
			final DataInputStream in = new DataInputStream(s.getInputStream());
			out.flush();
			out.writeInt(Sincronizacao.editup);
			out.writeInt(Sincronizacao.tabela_parceiros);
			out.writeUTF(obj.getpostit());
			out.writeInt(getidservidorprojeto(obj.getidprojeto()));
			out.writeInt(obj.getidservidor());
			out.writeUTF(obj.gettempo());
			out.writeInt(getidservidorparceiros(obj.getidparceiros()));
			sucesso = in.readBoolean();
			out.close();
			in.close();
			s.close();
		}catch(UnknownHostException e){
			e.printStackTrace();
			sucesso = false;
		}catch(IOException e){
			e.printStackTrace();
			sucesso = false;
		}
		return sucesso;
	}

	/**
	 * Gives 0 for local id 0 or an unknown partner, and otherwise gives its server id.
	 */
	public int getidservidorparceiros(int idlocal){
		if(idlocal==0) return 0;
		Parceiros obj;
		obj = Parceiros.obterpeloid(idlocal, getContext());
		if (obj == null) return 0;
		return obj.getidservidor();
	}

	/**
	 * Reads the server id of an existing partner, with no null check.
	 */
	private int idlocaltoremotoparceiros(int idlocal){
		Parceiros obj;
		obj = Parceiros.obterpeloid(idlocal, getContext());
		return obj.getidservidor();
	}

	/**
	 * Gives the local partner id for a server id known locally.
	 */
	private int idremototolocalparceiros(int idremoto){
		Parceiros obj;
		obj = Parceiros.obterpeloidservidor(idremoto, getContext());
		return obj.getidparceiros();
	}

	/**
	 * Downloads new projects for table code 7. Each record carries nome, criador, detalhes and
	 * server id, and no project mapping is needed. These rows are what idremototolocalprojeto
	 * looks up when child rows arrive.
	 */
	private void addprojetodown() {
		try{
			Socket s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
			final DataOutputStream out = new DataOutputStream(s.getOutputStream());
			final DataInputStream in = new DataInputStream(s.getInputStream());
			out.flush();
			out.writeInt(Sincronizacao.adddown);
			out.writeInt(Sincronizacao.tabela_projeto);
			int i=Projeto.maxidservidor(getContext());
			out.writeInt(i);
			int idmaximoServidor = in.readInt();
			while(idmaximoServidor>i){
				Addprojetodown obj = new Addprojetodown(getContext());
				// Project fields are read in the order nome, criador, detalhes, then server id.
				// That order must match the server's writes.
				obj.setnome(in.readUTF());
				obj.setcriador(in.readUTF());
				obj.setdetalhes(in.readUTF());
				obj.setidservidor(in.readInt());
				obj.setctx(getContext());
				obj.inserir();
				i=obj.getidservidor();
				idmaximoServidor=in.readInt();
			}
			out.close();
			in.close();
			s.close();
		}catch(UnknownHostException e){
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
		}
	}


	
	/**
	 * Edit download for a project. The checksum covers nome, criador and detalhes, each repeated.
	 * True reads those three fields from the server into the local row, and false re-saves the row
	 * unchanged. Both branches remove trupdateprojetoup around alterar.
	 */
	private void editprojetodown(){
		Socket s = null;
		DataOutputStream saisocket = null;
		DataInputStream entradasocket = null;
		// Pre-set to the placeholder but overwritten by mindatasinc before use.
		String mindatacliente = "x";
		boolean confere=false;
		try {
			s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
			
			 saisocket = new DataOutputStream(s.getOutputStream());  
			 entradasocket = new DataInputStream(s.getInputStream());
			
				
		//Edit - tipomsg = 0 tabela = 7 (projeto)
		//Prepara dados para gerar checksum
			saisocket.flush(); // limpar lixo
			saisocket.writeInt(Sincronizacao.editdown);
			saisocket.writeInt(Sincronizacao.tabela_projeto);
				mindatacliente = Projeto.mindatasinc(getContext()); //verifica se tem edit pra sincronizar
				
				if(mindatacliente == null){
					mindatacliente = "x";
				}
				if(mindatacliente.length() == 0){
					mindatacliente = "x";
				}
				saisocket.writeUTF(mindatacliente);
				// The "x" placeholder has length 1, so it ends the exchange here.
				if(mindatacliente.length() < 3){
					saisocket.close();
					entradasocket.close();
					s.close();
					return; //nada para sincronizar
				}
				// Like the other edit downloads, it picks the record by server id.
				int idservidor = Projeto.miniddatasinc(getContext()); //verifica se tem edit pra sincronizar
				saisocket.writeInt(idservidor);
				Projeto ped = Projeto.obterpeloidservidor(idservidor,getContext());
				
				//gera check sum
				String checksumlocal = ped.getnome()+ped.getnome()+ped.getcriador()+ped.getcriador()+ped.getdetalhes()+ped.getdetalhes();
				// For nome "A", criador "B" and detalhes "C", the string is "AABBCC", and its byte
				// sum is 65+65+66+66+67+67 = 396.
				byte[] bit =checksumlocal.getBytes();
				int checksumcheklocal=0;
				for(int i=0;i<bit.length;i++){
					checksumcheklocal = checksumcheklocal + bit[i];
				}
				saisocket.writeInt(checksumcheklocal);

				// The three fields that follow are read only when this is true.
				confere = entradasocket.readBoolean(); // true nao permite edit

				if(confere== false){
					//mantem os dados locais
					Projeto objeto = Projeto.obterpeloidservidor(idservidor,getContext());
					objeto.setctx(getContext());
							
					//Altera Updates
					//tem que fazer o remover e inserir trigger de projeto para lidar com update da sincronizacao
					EsquemaBanco.removertrigger("trupdateprojetoup", getContext());
					
					objeto.alterar();

					EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trupdateprojetoup AFTER UPDATE ON projeto  BEGIN delete from updateprojetoup where idprojeto=new.idprojeto; insert into updateprojetoup (idprojeto, nome, criador, detalhes, idservidor, tempo) values (new.idprojeto, new.nome, new.criador, new.detalhes, new.idservidor, new.tempo); delete from updateprojetoup where idprojeto=new.idprojeto and new.idservidor = 0; delete from addprojetoup where idprojeto=new.idprojeto; insert into addprojetoup (idprojeto, nome, criador, detalhes, idservidor, tempo) values (new.idprojeto, new.nome, new.criador, new.detalhes, new.idservidor, new.tempo); delete from addprojetoup where idprojeto=new.idprojeto and new.idservidor != 0; END;", getContext());
					
					saisocket.close();
					entradasocket.close();
					s.close();
					return;
				}
				else{
					//dados vindos do servidor, proprio cliente faz a edit
					Projeto objeto = Projeto.obterpeloidservidor(idservidor,getContext());
					// Reads nome, criador and detalhes in that order.
					objeto.setnome(entradasocket.readUTF());
					objeto.setcriador(entradasocket.readUTF());
					objeto.setdetalhes(entradasocket.readUTF());
					objeto.setctx(getContext());
					
					//Altera Updates
					//tem que fazer o remover e inserir trigger de projeto para lidar com update da sincronizacao
					EsquemaBanco.removertrigger("trupdateprojetoup", getContext());
					
					objeto.alterar();

					EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trupdateprojetoup AFTER UPDATE ON projeto  BEGIN delete from updateprojetoup where idprojeto=new.idprojeto; insert into updateprojetoup (idprojeto, nome, criador, detalhes, idservidor, tempo) values (new.idprojeto, new.nome, new.criador, new.detalhes, new.idservidor, new.tempo); delete from updateprojetoup where idprojeto=new.idprojeto and new.idservidor = 0; delete from addprojetoup where idprojeto=new.idprojeto; insert into addprojetoup (idprojeto, nome, criador, detalhes, idservidor, tempo) values (new.idprojeto, new.nome, new.criador, new.detalhes, new.idservidor, new.tempo); delete from addprojetoup where idprojeto=new.idprojeto and new.idservidor != 0; END;", getContext());
					
					saisocket.close();
					entradasocket.close();
					s.close();
					return;
				}		
				
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		finally{
			if(s != null){
			try {
				s.close();
			} catch (IOException e) {
				e.printStackTrace();
				}
			}
		}
		
		return;
	}
	
	/**
	 * Delete download for a project. The short-date check and server-id exchange match the other
	 * tables. When the server confirms, the local project is deleted with trdeleteprojetoup
	 * removed, so the delete is not queued in deleteprojetoup.
	 */
	private void delprojetodown(){
		Socket s = null;
		DataOutputStream saisocket = null;
		DataInputStream entradasocket = null;
		String mindatacliente = "x";
		
		try {
			s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
			
			 saisocket = new DataOutputStream(s.getOutputStream());  
			 entradasocket = new DataInputStream(s.getInputStream());
			
				
		//Delete - tipomsg = 0 tabela = 7 (projeto)
			saisocket.flush(); // limpar lixo
			saisocket.writeInt(Sincronizacao.deldown);
			saisocket.writeInt(Sincronizacao.tabela_projeto);
	
				mindatacliente = Projeto.mindatasinc(getContext()); //verifica se tem delete pra sincronizar
				
				if(mindatacliente == null){
					mindatacliente = "x";
				}
				if(mindatacliente.length() == 0){
					mindatacliente = "x";
				}
				saisocket.writeUTF(mindatacliente);
				if(mindatacliente.length() < 3){
					saisocket.close();
					entradasocket.close();
					s.close();
					return; //nada para sincronizar
				}
				int idservidor = Projeto.miniddatasinc(getContext()); //verifica se tem delete pra sincronizar
				saisocket.writeInt(idservidor);

				// A false answer goes straight to closing the connection, and no further data
				// follows.
				boolean confere = entradasocket.readBoolean(); // true exclui localmente

				if(confere== true){
					//servidor manda excluir, exclui o projeto local
					Projeto objeto = Projeto.obterpeloidservidor(idservidor,getContext());
					objeto.setctx(getContext());
							
					//tem que fazer o remover e inserir trigger de projeto para lidar com delete da sincronizacao
					EsquemaBanco.removertrigger("trdeleteprojetoup", getContext());
					
					objeto.excluir();
					
					EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trdeleteprojetoup BEFORE DELETE ON projeto  BEGIN delete from addprojetoup where idprojeto = old.idprojeto; delete from updateprojetoup where idprojeto = old.idprojeto; delete from deleteprojetoup where idservidor = 0; insert into deleteprojetoup (idservidor) values (old.idservidor); END;", getContext());
					
				}
				
				//se confere for false, nada deve ser feito
				
			saisocket.close();
			entradasocket.close();
			s.close();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		finally{
			if(s != null){
			try {
				s.close();
			} catch (IOException e) {
				e.printStackTrace();
				}
			}
		}
		
		return;
	}

	
	
	/**
	 * Uploads a queued new project: nome, criador, detalhes, the stored server id, tempo and the
	 * local project id. It then reads the assigned server id into the local project row and reads
	 * the success flag.
	 */
	private boolean addprojetoup(Addprojetoup objeto){
		 
		 boolean sucesso=false;
		 Socket s = null;
		 DataOutputStream saisocket = null;
		 DataInputStream entradasocket = null;
		 
		try {
			s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
			
			 saisocket = new DataOutputStream(s.getOutputStream());  
			 entradasocket = new DataInputStream(s.getInputStream());
			 
			 	//tipomsg = 1 (add) tabela = 7 (projeto);
				//projeto
				saisocket.flush(); // limpar lixo
				saisocket.writeInt(Sincronizacao.addup);
				saisocket.writeInt(Sincronizacao.tabela_projeto);
				
				saisocket.writeUTF(objeto.getnome());
				saisocket.writeUTF(objeto.getcriador());
				saisocket.writeUTF(objeto.getdetalhes());
				// This is the queue row's copy of the server id, and it is usually 0 for a project
				// that has not been uploaded.
				saisocket.writeInt(objeto.getidservidor());
				saisocket.writeUTF(objeto.gettempo());
				// Unlike the child tables, the last field is the local idprojeto as it stands, not
				// a server id from a lookup.
				saisocket.writeInt(objeto.getidprojeto());
				
				// Loaded by local id, so the project must still exist. Its delete trigger would
				// otherwise have removed the addprojetoup row.
				Projeto p = Projeto.obterpeloid(objeto.getidprojeto(),getContext());
				
				//pega id remoto gerado para atualizar
				int proid = entradasocket.readInt();
				
				// Once this save completes, getidservidorprojeto returns the new id, so child
				// uploads later in the same run send the right project.
				p.setidservidor(proid);
				p.setctx(getContext());
				
				p.alterar();
				
				// Read after the id has been saved. The id is kept locally even if this read
				// fails.
				sucesso = entradasocket.readBoolean();
				
			 //fecha soquete e stream
			 saisocket.close();
			 entradasocket.close();
			 s.close();
		} catch (UnknownHostException e) {
			e.printStackTrace();
			sucesso = false;
		} catch (IOException e) {
			e.printStackTrace();
			sucesso = false;
		}
		
		 
		 return sucesso;
	}
	
	
	
	/**
	 * Sends one queued project delete: only the stored server id and tempo, the fields the delete
	 * trigger preserves.
	 */
	private boolean delprojetoup(Deleteprojetoup objeto){
		 
		 boolean sucesso=false;
		 Socket s = null;
		 DataOutputStream saisocket = null;
		 DataInputStream entradasocket = null;
		 
		try {
			s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
			
			 saisocket = new DataOutputStream(s.getOutputStream());  
			 entradasocket = new DataInputStream(s.getInputStream());
			 
			 	//tipomsg = 5  (delete) tabela = 7 (projeto);
				
				saisocket.flush(); // limpar lixo
				saisocket.writeInt(Sincronizacao.delup);
				saisocket.writeInt(Sincronizacao.tabela_projeto);
				
				// For a project that never got a server id, this is the 0 stored by the delete
				// trigger.
				saisocket.writeInt(objeto.getidservidor());
				saisocket.writeUTF(objeto.gettempo());
				
				sucesso = entradasocket.readBoolean();
				
			 //fecha soquete e stream
			 saisocket.close();
			 entradasocket.close();
			 s.close();
		} catch (UnknownHostException e) {
			e.printStackTrace();
			sucesso = false;
		} catch (IOException e) {
			e.printStackTrace();
			sucesso = false;
		}
		
		 
		 return sucesso;
	}


	/**
	 * Uploads a queued project edit with the same six fields as the add upload, and reads only the
	 * success flag back.
	 */
	private boolean updateprojetoup(Updateprojetoup objeto){
		 
		 boolean sucesso=false;
		 Socket s = null;
		 DataOutputStream saisocket = null;
		 DataInputStream entradasocket = null;
		 
		try {
			s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
			
			 saisocket = new DataOutputStream(s.getOutputStream());  
			 entradasocket = new DataInputStream(s.getInputStream());
			 
			 	//tipomsg = 3 (edit) tabela = 7 (projeto);
				//projeto
				saisocket.flush(); // limpar lixo
				saisocket.writeInt(Sincronizacao.editup);
				saisocket.writeInt(Sincronizacao.tabela_projeto);
				
				saisocket.writeUTF(objeto.getnome());
				saisocket.writeUTF(objeto.getcriador());
				saisocket.writeUTF(objeto.getdetalhes());
				saisocket.writeInt(objeto.getidservidor());
				saisocket.writeUTF(objeto.gettempo());
				// The local project id again, sent as the last field, as in addprojetoup.
				saisocket.writeInt(objeto.getidprojeto());
				
				sucesso = entradasocket.readBoolean();
				
			 //fecha soquete e stream
			 saisocket.close();
			 entradasocket.close();
			 s.close();
		} catch (UnknownHostException e) {
			e.printStackTrace();
			sucesso = false;
		} catch (IOException e) {
			e.printStackTrace();
			sucesso = false;
		}
		
		 
		return sucesso;
	}
	
	
	/**
	 * Child uploads and checksums call this for the project's server id. It gives 0 for local id 0
	 * or a missing project, and 0 also results while the project has not been uploaded.
	 */
	public int getidservidorprojeto(int idlocal){
		int idservidor =0;
		
		if(idlocal != 0){
			Projeto obj = Projeto.obterpeloid(idlocal,getContext());
			
			if(obj != null){
				idservidor = obj.getidservidor();
			}			
		}
		
		return idservidor;
	}
	
	/**
	 * Reads the server id of an existing project, with no null check.
	 */
	private int idlocaltoremotoprojeto(int idlocal){
		int idremoto = 0;

		Projeto obj = Projeto.obterpeloid(idlocal,getContext());
		
		idremoto = obj.getidservidor();
		return idremoto;
	}
	
	/**
	 * Every child download calls this. It looks the project up by server id and reads the local id
	 * without a null check, so the project must already be present locally.
	 */
	private int idremototolocalprojeto(int idremoto){
		//obter id local de projeto a partir do id remoto
		Projeto obj = Projeto.obterpeloidservidor(idremoto,getContext());
		return obj.getidprojeto();
	}
	
	
	/**
	 * Downloads new revenue rows for table code 8 using the max-id loop. Each record's project
	 * server id is mapped to a local id before insertion.
	 */
	private void addreceitasdown(){
		
		Socket s;
		try {
			
			s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
			DataOutputStream saisocket = new DataOutputStream(s.getOutputStream());  
			DataInputStream entradasocket = new DataInputStream(s.getInputStream());
			
			//envia msg para o servidor
			
			//Add - tipomsg = 0 (add) tabela = 8 (receitas)
			saisocket.flush(); // limpar lixo
			saisocket.writeInt(Sincronizacao.adddown);
			saisocket.writeInt(Sincronizacao.tabela_receitas);
			
			//envia maior id servidor para obter idservidor maior que o maior idservidor local
			int idmaiorlocal = Receitas.maxidservidor(getContext());
			// For example, a local max of 7, answers of 9, record 8, 9, record 9, 9 insert two
			// rows and stop.
			saisocket.writeInt(idmaiorlocal);
			
			Addreceitasdown objeto = null;
			//obtem e salva
			int idservidor = entradasocket.readInt();
			
			while(idservidor > idmaiorlocal){
				objeto = new Addreceitasdown(getContext());
				
				
				objeto.setpostit(entradasocket.readUTF());
				
				objeto.setidprojeto(idremototolocalprojeto(entradasocket.readInt()));
				
				
				objeto.setidservidor(entradasocket.readInt());
				objeto.setctx(getContext());
				objeto.inserir();
				
				//quando pegar novo caso, salva o maior idservidor na variavel
				//para saber quando tiver chegado no ultimo
				idmaiorlocal = objeto.getidservidor();
				
				//pega novo idservidor, se for o mesmo do idservidor maior
				//significa que ja estava tudo sincronizado
				idservidor = entradasocket.readInt();
			}
			
			 //fecha soquete e stream
			 saisocket.close();
			 entradasocket.close();
			 s.close();
			
			
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Edit download for a revenue row. It uses the same checksum layout and branching as the other
	 * postit tables, with trupdatereceitasup removed around each save.
	 */
	private void editreceitasdown(){
		Socket s = null;
		DataOutputStream saisocket = null;
		DataInputStream entradasocket = null;
		String mindatacliente = "x";
		boolean confere=false;
		try {
			s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
			
			 saisocket = new DataOutputStream(s.getOutputStream());  
			 entradasocket = new DataInputStream(s.getInputStream());
			
				
		//Edit - tipomsg = 0 tabela = 8 (receitas)
		//Prepara dados para gerar checksum
			saisocket.flush(); // limpar lixo
			saisocket.writeInt(Sincronizacao.editdown);
			saisocket.writeInt(Sincronizacao.tabela_receitas);
				mindatacliente = Receitas.mindatasinc(getContext()); //verifica se tem edit pra sincronizar
				
				if(mindatacliente == null){
					mindatacliente = "x";
				}
				if(mindatacliente.length() == 0){
					mindatacliente = "x";
				}
				saisocket.writeUTF(mindatacliente);
				if(mindatacliente.length() < 3){
					saisocket.close();
					entradasocket.close();
					s.close();
					return; //nada para sincronizar
				}
				int idservidor = Receitas.miniddatasinc(getContext()); //verifica se tem edit pra sincronizar
				saisocket.writeInt(idservidor);
				Receitas ped = Receitas.obterpeloidservidor(idservidor,getContext());
				
				//gera check sum
				String checksumlocal = ped.getpostit()+ped.getpostit()+ped.getidprojeto()+getidservidorprojeto(ped.getidprojeto());
				// For postit "rc", local project 2 and server project 5, the string is "rcrc25",
				// and its byte sum is 114+99+114+99+50+53 = 529.
				byte[] bit =checksumlocal.getBytes();
				int checksumcheklocal=0;
				for(int i=0;i<bit.length;i++){
					checksumcheklocal = checksumcheklocal + bit[i];
				}
				saisocket.writeInt(checksumcheklocal);

				confere = entradasocket.readBoolean(); // true nao permite edit

				// False keeps the local revenue and saves it without queuing it for upload.
				if(confere== false){
					//mantem os dados locais
					Receitas objeto = Receitas.obterpeloidservidor(idservidor,getContext());
					objeto.setctx(getContext());
							
					//Altera Updates
					//tem que fazer o remover e inserir trigger de receitas para lidar com update da sincronizacao
					EsquemaBanco.removertrigger("trupdatereceitasup", getContext());
					
					objeto.alterar();

					EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trupdatereceitasup AFTER UPDATE ON receitas  BEGIN delete from updatereceitasup where idreceitas=new.idreceitas; insert into updatereceitasup (idreceitas, postit, idprojeto, idservidor, tempo) values (new.idreceitas, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from updatereceitasup where idreceitas=new.idreceitas and new.idservidor = 0; delete from addreceitasup where idreceitas=new.idreceitas; insert into addreceitasup (idreceitas, postit, idprojeto, idservidor, tempo) values (new.idreceitas, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addreceitasup where idreceitas=new.idreceitas and new.idservidor != 0; END;", getContext());
					
					saisocket.close();
					entradasocket.close();
					s.close();
					return;
				}
				else{
					//dados vindos do servidor, proprio cliente faz a edit
					Receitas objeto = Receitas.obterpeloidservidor(idservidor,getContext());
					// True: the server's postit and project id are stored, with the project mapped
					// to its local id.
					objeto.setpostit(entradasocket.readUTF());
					objeto.setidprojeto(idremototolocalprojeto(entradasocket.readInt()));

					objeto.setctx(getContext());
					
					//Altera Updates
					//tem que fazer o remover e inserir trigger de receitas para lidar com update da sincronizacao
					EsquemaBanco.removertrigger("trupdatereceitasup", getContext());
					
					objeto.alterar();

					EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trupdatereceitasup AFTER UPDATE ON receitas  BEGIN delete from updatereceitasup where idreceitas=new.idreceitas; insert into updatereceitasup (idreceitas, postit, idprojeto, idservidor, tempo) values (new.idreceitas, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from updatereceitasup where idreceitas=new.idreceitas and new.idservidor = 0; delete from addreceitasup where idreceitas=new.idreceitas; insert into addreceitasup (idreceitas, postit, idprojeto, idservidor, tempo) values (new.idreceitas, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addreceitasup where idreceitas=new.idreceitas and new.idservidor != 0; END;", getContext());
					
					saisocket.close();
					entradasocket.close();
					s.close();
					return;
				}		
				
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		finally{
			if(s != null){
			try {
				s.close();
			} catch (IOException e) {
				e.printStackTrace();
				}
			}
		}
		
		return;
	}


    /**
     * Delete download for a revenue row. It sends the short-date check string and, when that is
     * long enough, the server id. A true reply deletes the local row with its delete trigger
     * removed.
     */
    private void delreceitasdown() {
    /**
 * Algoritmo de receitas delete down.
 */
        Socket s = null;
        try {
            s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream dout = new DataOutputStream(s.getOutputStream());
            DataInputStream din = new DataInputStream(s.getInputStream());
            dout.flush();
            dout.writeInt(Sincronizacao.deldown);
            dout.writeInt(Sincronizacao.tabela_receitas);
            String datacliente = Receitas.mindatasinc(getContext());
            if (datacliente == null) {
                datacliente = "x";
            }
            if (datacliente.length() == 0) {
                datacliente = "x";
            }
            dout.writeUTF(datacliente);
            if (datacliente.length() < 3) {
                dout.close();
                din.close();
                s.close();
                return;
            }
            int idpradata = Receitas.miniddatasinc(getContext());
            dout.writeInt(idpradata);
            // True means delete locally, even though the variable is named atualizar.
            boolean atualizar = din.readBoolean();
            if (atualizar) {
                Receitas objeto = Receitas.obterpeloidservidor(idpradata,getContext());
                objeto.setctx(getContext());
                EsquemaBanco.removertrigger("trdeletereceitasup",getContext());
                objeto.excluir();
                EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trdeletereceitasup BEFORE DELETE ON receitas  BEGIN delete from addreceitasup where idreceitas = old.idreceitas; delete from updatereceitasup where idreceitas = old.idreceitas; delete from deletereceitasup where idservidor = 0; insert into deletereceitasup (idservidor) values (old.idservidor); END;",getContext());
            }
            dout.close();
            din.close();
            s.close();                 
            } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            if (s != null) {
                try {
                    s.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uploads a queued new revenue row and saves the server id returned for it. erro holds the
     * server's final boolean, and true makes run delete the queue row. Both catch blocks set it to
     * false.
     */
    private boolean addreceitasup (Addreceitasup addreceitasup) {
    /**
 * Algoritmo de receitas add up.
 */
        boolean erro;
        try {
            Socket s;
            s = new Socket(Sincronizacao.ip, Sincronizacao.porta);

            DataOutputStream dout = new DataOutputStream(s.getOutputStream());
            DataInputStream din = new DataInputStream(s.getInputStream());

            dout.flush();
            dout.writeInt(Sincronizacao.addup);
            dout.writeInt(Sincronizacao.tabela_receitas);
            dout.writeUTF(addreceitasup.getpostit());
            dout.writeInt(getidservidorprojeto(addreceitasup.getidprojeto()));
            dout.writeInt(addreceitasup.getidservidor());
            dout.writeUTF(addreceitasup.gettempo());

            // Current server id of the live revenue row, or 0 when it has none.
            dout.writeInt(getidservidorreceitas(addreceitasup.getidreceitas()));
            Receitas rec = Receitas.obterpeloid(addreceitasup.getidreceitas(), getContext());
            // Read straight into the live row, which is then saved with the update trigger active.
            // That moves the row to the update queue.
            rec.setidservidor(din.readInt());
            rec.setctx(getContext());
            rec.alterar();
            erro= din.readBoolean();
            dout.close();
            din.close();
            s.close();

        } catch (UnknownHostException e) {
            erro = false;
            e.printStackTrace();
        } catch (IOException e) {
            erro = false;
            e.printStackTrace();
        }
        return erro ;
    }

    /**
     * Sends one queued revenue delete, the server id and tempo, and returns the server's boolean
     * or false on error.
     */
    private boolean delreceitasup (Deletereceitasup deletereceitasup) {
    /**
 * Algoritmo de receitas delete up.
 */
        boolean erro;
        try {
            Socket s;
            s = new Socket(Sincronizacao.ip, Sincronizacao.porta);

            DataOutputStream dout = new DataOutputStream(s.getOutputStream());
            DataInputStream din = new DataInputStream(s.getInputStream());

            dout.flush();
            dout.writeInt(Sincronizacao.delup);
            dout.writeInt(Sincronizacao.tabela_receitas);
            dout.writeInt(deletereceitasup.getidservidor());
            dout.writeUTF(deletereceitasup.gettempo());
            erro= din.readBoolean();
            dout.close();
            din.close();
            s.close();

        } catch (UnknownHostException e) {
            erro = false;
            e.printStackTrace();
        } catch (IOException e) {
            erro = false;
            e.printStackTrace();
        }
        return erro ;
    }

    /**
     * Uploads a queued revenue edit and returns the server's answer, or false on error.
     */
    private boolean updatereceitasup (Updatereceitasup updatereceitasup) {
    /**
 * Algoritmo de receitas edit up.
 */
        boolean erro;
        try {
            Socket s;
            s = new Socket(Sincronizacao.ip, Sincronizacao.porta);

            DataOutputStream dout = new DataOutputStream(s.getOutputStream());
            DataInputStream din = new DataInputStream(s.getInputStream());

            dout.flush();
            dout.writeInt(Sincronizacao.editup);
            dout.writeInt(Sincronizacao.tabela_receitas);
            dout.writeUTF(updatereceitasup.getpostit());
            dout.writeInt(getidservidorprojeto(updatereceitasup.getidprojeto()));
            dout.writeInt(updatereceitasup.getidservidor());
            dout.writeUTF(updatereceitasup.gettempo());

            dout.writeInt(getidservidorreceitas(updatereceitasup.getidreceitas()));
            erro= din.readBoolean();
            dout.close();
            din.close();
            s.close();

        } catch (UnknownHostException e) {
            erro = false;
            e.printStackTrace();
        } catch (IOException e) {
            erro = false;
            e.printStackTrace();
        }
        return erro ;
    }

    /**
     * Gives 0 for local id 0 or for a missing row, and otherwise gives its server id.
     */
    public int getidservidorreceitas(int idlocal) {
        int idremoto;
        idremoto = 0;
        if (idlocal != 0) {
            Receitas objeto2 = Receitas.obterpeloid(idlocal,getContext());
            if (objeto2 != null) {
                idremoto = objeto2.getidservidor();
            }
        }
        return idremoto;
    }
    /**
     * Reads the server id of an existing revenue row, with no null check.
     */
    private int idlocaltoremotoreceitas (int idlocal) {
        Receitas objeto = Receitas.obterpeloid(idlocal,getContext());
        return objeto.getidservidor();
    }

    /**
     * Gives the local revenue id for a server id that must exist locally.
     */
    private int idremototolocalreceitas (int idremoto) {
        Receitas objeto = Receitas.obterpeloidservidor(idremoto,getContext());
        return objeto.getidreceitas();
    }
    /**
 * Algoritmo de recursos add down.
 */
    private void addrecursosdown() {
        // Table code 9. The socket variable starts as null, but this method has no finally block,
        // so the socket is closed only on the normal path.
        Socket s = null;
        try {
            s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream dout = new DataOutputStream(s.getOutputStream());
            DataInputStream din = new DataInputStream(s.getInputStream());
            dout.flush();
            dout.writeInt(Sincronizacao.adddown);
            dout.writeInt(Sincronizacao.tabela_recursos);
            
            int idclientemax = Recursos.maxidservidor(getContext());
            dout.writeInt(idclientemax);
            
            int idservidormax = din.readInt();
            // For example, idclientemax 0 and answers 2, record 1, 2, record 2, 2 insert two
            // resources and stop.
            while (idservidormax > idclientemax) {
                Addrecursosdown addrecursosdown = (new Addrecursosdown(getContext()));
                addrecursosdown.setpostit(din.readUTF());
                addrecursosdown.setidprojeto(idremototolocalprojeto(din.readInt()));
                addrecursosdown.setidservidor(din.readInt());
                addrecursosdown.setctx(getContext());
                addrecursosdown.inserir();
                idclientemax = addrecursosdown.getidservidor();
                idservidormax = din.readInt();
            }
            dout.close();
            din.close();
            s.close();

        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
 * Algoritmo de recursos edit down.
 */
    private void editrecursosdown() {
        // Edit download for a resource. The true branch, where the server wins, runs after the
        // early return for false. trupdaterecursosup is removed and recreated in both.
        Socket s = null;
        try {
            s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream dout = new DataOutputStream(s.getOutputStream());
            DataInputStream din = new DataInputStream(s.getInputStream());
            dout.flush();
            dout.writeInt(Sincronizacao.editdown);
            dout.writeInt(Sincronizacao.tabela_recursos);
            
            String datacliente = Recursos.mindatasinc(getContext());
            if (datacliente == null) {
                datacliente = "x";
            }
            if (datacliente.length() == 0) {
                datacliente = "x";
            }
            dout.writeUTF(datacliente);
            if (datacliente.length() < 3) {
                dout.close();
                din.close();
                s.close();
                return;
            }
            int idpradata = Recursos.miniddatasinc(getContext());
            dout.writeInt(idpradata);
            Recursos objchecksum = Recursos.obterpeloidservidor(idpradata,getContext());
            // The leading "" does not change the text. For postit "r", local project 1 and server
            // project 2, the string is "rr12", and its byte sum is 114+114+49+50 = 327.
            String checksumlocal = "" + objchecksum.getpostit() + objchecksum.getpostit() + objchecksum.getidprojeto() + getidservidorprojeto(objchecksum.getidprojeto());
            byte[] bytes = checksumlocal.getBytes();
            int checksum = 0;
            int i;
            for (i=0;i < bytes.length;i++){
                checksum = checksum + bytes[i];
            }
            dout.writeInt(checksum);
            boolean atualizar = din.readBoolean();
            // False keeps the local resource and saves it without queuing, then returns.
            if (!atualizar) {
                Recursos objeto = Recursos.obterpeloidservidor(idpradata,getContext());
                objeto.setctx(getContext());
                EsquemaBanco.removertrigger("trupdaterecursosup",getContext());
                objeto.alterar();
                EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trupdaterecursosup AFTER UPDATE ON recursos  BEGIN delete from updaterecursosup where idrecursos=new.idrecursos; insert into updaterecursosup (idrecursos, postit, idprojeto, idservidor, tempo) values (new.idrecursos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from updaterecursosup where idrecursos=new.idrecursos and new.idservidor = 0; delete from addrecursosup where idrecursos=new.idrecursos; insert into addrecursosup (idrecursos, postit, idprojeto, idservidor, tempo) values (new.idrecursos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addrecursosup where idrecursos=new.idrecursos and new.idservidor != 0; END;",getContext());
                dout.close();
                din.close();
                s.close();
                return;
            }
            // Reached only on true. The server's postit and project id are stored.
            Recursos objeto = Recursos.obterpeloidservidor(idpradata,getContext());
            objeto.setpostit(din.readUTF());
            objeto.setidprojeto(idremototolocalprojeto(din.readInt()));
            objeto.setctx(getContext());
            EsquemaBanco.removertrigger("trupdaterecursosup",getContext());
            objeto.alterar();
            EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trupdaterecursosup AFTER UPDATE ON recursos  BEGIN delete from updaterecursosup where idrecursos=new.idrecursos; insert into updaterecursosup (idrecursos, postit, idprojeto, idservidor, tempo) values (new.idrecursos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from updaterecursosup where idrecursos=new.idrecursos and new.idservidor = 0; delete from addrecursosup where idrecursos=new.idrecursos; insert into addrecursosup (idrecursos, postit, idprojeto, idservidor, tempo) values (new.idrecursos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addrecursosup where idrecursos=new.idrecursos and new.idservidor != 0; END;",getContext());
            dout.close();
            din.close();
            s.close();                 
            } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            if (s != null) {
                try {
                    s.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
 * Algoritmo de recursos delete down.
 */
    private void delrecursosdown() {
        // Delete download for a resource. It deletes the row only when the server answers true,
        // with trdeleterecursosup removed during excluir.
        Socket s = null;
        try {
            s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream dout = new DataOutputStream(s.getOutputStream());
            DataInputStream din = new DataInputStream(s.getInputStream());
            dout.flush();
            dout.writeInt(Sincronizacao.deldown);
            dout.writeInt(Sincronizacao.tabela_recursos);
            String datacliente = Recursos.mindatasinc(getContext());
            if (datacliente == null) {
                datacliente = "x";
            }
            if (datacliente.length() == 0) {
                datacliente = "x";
            }
            dout.writeUTF(datacliente);
            if (datacliente.length() < 3) {
                dout.close();
                din.close();
                s.close();
                return;
            }
            int idpradata = Recursos.miniddatasinc(getContext());
            dout.writeInt(idpradata);
            boolean atualizar = din.readBoolean();
            if (atualizar) {
                Recursos objeto = Recursos.obterpeloidservidor(idpradata,getContext());
                objeto.setctx(getContext());
                EsquemaBanco.removertrigger("trdeleterecursosup",getContext());
                objeto.excluir();
                EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trdeleterecursosup BEFORE DELETE ON recursos  BEGIN delete from addrecursosup where idrecursos = old.idrecursos; delete from updaterecursosup where idrecursos = old.idrecursos; delete from deleterecursosup where idservidor = 0; insert into deleterecursosup (idservidor) values (old.idservidor); END;",getContext());
            }
            dout.close();
            din.close();
            s.close();                 
            } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            if (s != null) {
                try {
                    s.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
 * Algoritmo de recursos add up.
 */
    private boolean addrecursosup (Addrecursosup addrecursosup) {
        // Uploads a queued new resource and saves the server id returned for it. erro carries the
        // server's success flag, or false when an exception is thrown.
        boolean erro;
        try {
            Socket s;
            s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream dout = new DataOutputStream(s.getOutputStream());
            DataInputStream din = new DataInputStream(s.getInputStream());
            dout.flush();
            dout.writeInt(Sincronizacao.addup);
            dout.writeInt(Sincronizacao.tabela_recursos);
            dout.writeUTF(addrecursosup.getpostit());
            dout.writeInt(getidservidorprojeto(addrecursosup.getidprojeto()));
            dout.writeInt(addrecursosup.getidservidor());
            dout.writeUTF(addrecursosup.gettempo());
            dout.writeInt(getidservidorrecursos(addrecursosup.getidrecursos()));
            // This save moves the resource from addrecursosup to updaterecursosup when the update
            // trigger is installed.
            Recursos rec = Recursos.obterpeloid(addrecursosup.getidrecursos(), getContext());
            rec.setidservidor(din.readInt());
            rec.setctx(getContext());
            rec.alterar();
            erro= din.readBoolean();
            dout.close();
            din.close();
            s.close();

        } catch (UnknownHostException e) {
            erro = false;
            e.printStackTrace();
        } catch (IOException e) {
            erro = false;
            e.printStackTrace();
        }
        return erro ;
    }

    /**
 * Algoritmo de recursos delete up.
 */
    private boolean delrecursosup (Deleterecursosup deleterecursosup) {
        // Sends one queued resource delete and returns the server's boolean, or false on error.
        boolean erro;
        try {
            Socket s;
            s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream dout = new DataOutputStream(s.getOutputStream());
            DataInputStream din = new DataInputStream(s.getInputStream());
            dout.flush();
            dout.writeInt(Sincronizacao.delup);
            dout.writeInt(Sincronizacao.tabela_recursos);
            dout.writeInt(deleterecursosup.getidservidor());
            dout.writeUTF(deleterecursosup.gettempo());
            erro= din.readBoolean();
            dout.close();
            din.close();
            s.close();

        } catch (UnknownHostException e) {
            erro = false;
            e.printStackTrace();
        } catch (IOException e) {
            erro = false;
            e.printStackTrace();
        }
        return erro ;
    }

    /**
 * Algoritmo de recursos edit up.
 */
    private boolean updaterecursosup (Updaterecursosup updaterecursosup) {
        // Uploads a queued resource edit and returns the server's answer, or false on error.
        boolean erro;
        try {
            Socket s;
            s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
            DataOutputStream dout = new DataOutputStream(s.getOutputStream());
            DataInputStream din = new DataInputStream(s.getInputStream());
            dout.flush();
            dout.writeInt(Sincronizacao.editup);
            dout.writeInt(Sincronizacao.tabela_recursos);
            dout.writeUTF(updaterecursosup.getpostit());
            dout.writeInt(getidservidorprojeto(updaterecursosup.getidprojeto()));
            dout.writeInt(updaterecursosup.getidservidor());
            dout.writeUTF(updaterecursosup.gettempo());
            dout.writeInt(getidservidorrecursos(updaterecursosup.getidrecursos()));
            erro= din.readBoolean();
            dout.close();
            din.close();
            s.close();

        } catch (UnknownHostException e) {
            erro = false;
            e.printStackTrace();
        } catch (IOException e) {
            erro = false;
            e.printStackTrace();
        }
        return erro ;
    }

    /**
     * Gives 0 for local id 0 or a missing resource, and otherwise gives its server id.
     */
    public int getidservidorrecursos(int idlocal) {
        int idremoto;
        idremoto = 0;
        if (idlocal != 0) {
            Recursos objeto2 = Recursos.obterpeloid(idlocal,getContext());
            if (objeto2 != null) {
                idremoto = objeto2.getidservidor();
            }
        }
        return idremoto;
    }
    /**
     * Reads the server id of an existing resource, with no null check.
     */
    private int idlocaltoremotorecursos (int idlocal) {
        Recursos objeto = Recursos.obterpeloid(idlocal,getContext());
        return objeto.getidservidor();
    }

    /**
     * Gives the local resource id for a server id that must exist locally.
     */
    private int idremototolocalrecursos (int idremoto) {
        Recursos objeto = Recursos.obterpeloidservidor(idremoto,getContext());
        return objeto.getidrecursos();
    }



	/**
	 * Downloads new relationship rows for table code 10. The socket is opened and used without a
	 * finally block, so an exception leaves closing to the stream and socket objects themselves.
	 */
	private void addrelacionamentosdown() {
		Socket pedido;
		try {
			pedido = new Socket(Sincronizacao.ip, Sincronizacao.porta);
			DataOutputStream envia = new DataOutputStream(pedido.getOutputStream());
			DataInputStream recebe = new DataInputStream(pedido.getInputStream());
			envia.flush();
			// operacao do servidor
			envia.writeInt(Sincronizacao.adddown);
			// tipo de objeto
			envia.writeInt(Sincronizacao.tabela_relacionamentos);
			// idmaximoenviado
			int idmaximoenviado;
			idmaximoenviado = Relacionamentos.maxidservidor(getContext());
			envia.writeInt(idmaximoenviado);
			int idmaximo = recebe.readInt();
			// For example, a local max of 1 and answers 3, record 2, 3, record 3, 3 insert two
			// relationships and stop.
			while(idmaximo > idmaximoenviado){
				Addrelacionamentosdown objeto = new Addrelacionamentosdown(getContext());
				objeto.setpostit(recebe.readUTF());
				objeto.setidprojeto(idremototolocalprojeto(recebe.readInt()));
				objeto.setidservidor(recebe.readInt());
				objeto.setctx(getContext());
				objeto.inserir();
				idmaximoenviado = objeto.getidservidor();
				idmaximo = recebe.readInt();
			}
			envia.close();
			recebe.close();
			pedido.close();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Edit download for a relationship. The true branch reads the server's values, and the else
	 * branch re-saves the local row. Both remove and recreate trupdaterelacionamentosup around
	 * alterar.
	 */
	private void editrelacionamentosdown() {
		Socket pedido = null;
		try {
			pedido = new Socket(Sincronizacao.ip, Sincronizacao.porta);
			DataOutputStream envia = new DataOutputStream(pedido.getOutputStream());
			DataInputStream recebe = new DataInputStream(pedido.getInputStream());
			envia.flush();
			// operacao do servidor
			envia.writeInt(Sincronizacao.editdown);
			// tipo de objeto
			envia.writeInt(Sincronizacao.tabela_relacionamentos);
			String datamenor = Relacionamentos.mindatasinc(getContext());
			if(datamenor == null) datamenor = "x";
			if(datamenor.length() == 0) datamenor = "x";
			envia.writeUTF(datamenor);
			if(datamenor.length() < 3){
				envia.close();
				recebe.close();
				pedido.close();
				return;
			}
			int idpradata = Relacionamentos.miniddatasinc(getContext());
			envia.writeInt(idpradata);
			Relacionamentos objchecksum = Relacionamentos.obterpeloidservidor(idpradata, getContext());
			// For postit "a", local project 4 and server project 6, the string is "aa46", and its
			// byte sum is 97+97+52+54 = 300.
			String s = objchecksum.getpostit()+objchecksum.getpostit()+objchecksum.getidprojeto()+getidservidorprojeto(objchecksum.getidprojeto());
			// soma dos bytes usada como checksum
			byte bits[] = s.getBytes();
			int soma = 0;
			for (int i = 0; i < bits.length; i++) {
				soma += bits[i];
			}
			envia.writeInt(soma);
			boolean atualizar = recebe.readBoolean();
			if (atualizar){
				Relacionamentos objeto = Relacionamentos.obterpeloidservidor(idpradata, getContext());
				objeto.setpostit(recebe.readUTF());
				objeto.setidprojeto(idremototolocalprojeto(recebe.readInt()));
				objeto.setctx(getContext());
				// gatilho desativado para que a alteracao vinda do servidor nao seja reenviada
				EsquemaBanco.removertrigger("trupdaterelacionamentosup", getContext());
				objeto.alterar();
				EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trupdaterelacionamentosup AFTER UPDATE ON relacionamentos  BEGIN delete from updaterelacionamentosup where idrelacionamentos=new.idrelacionamentos; insert into updaterelacionamentosup (idrelacionamentos, postit, idprojeto, idservidor, tempo) values (new.idrelacionamentos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from updaterelacionamentosup where idrelacionamentos=new.idrelacionamentos and new.idservidor = 0; delete from addrelacionamentosup where idrelacionamentos=new.idrelacionamentos; insert into addrelacionamentosup (idrelacionamentos, postit, idprojeto, idservidor, tempo) values (new.idrelacionamentos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addrelacionamentosup where idrelacionamentos=new.idrelacionamentos and new.idservidor != 0; END;", getContext());
			} else {
				// On false the local relationship is saved unchanged, still with its trigger
				// removed, so no update is queued.
				Relacionamentos objeto = Relacionamentos.obterpeloidservidor(idpradata, getContext());
				objeto.setctx(getContext());
				EsquemaBanco.removertrigger("trupdaterelacionamentosup", getContext());
				objeto.alterar();
				EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trupdaterelacionamentosup AFTER UPDATE ON relacionamentos  BEGIN delete from updaterelacionamentosup where idrelacionamentos=new.idrelacionamentos; insert into updaterelacionamentosup (idrelacionamentos, postit, idprojeto, idservidor, tempo) values (new.idrelacionamentos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from updaterelacionamentosup where idrelacionamentos=new.idrelacionamentos and new.idservidor = 0; delete from addrelacionamentosup where idrelacionamentos=new.idrelacionamentos; insert into addrelacionamentosup (idrelacionamentos, postit, idprojeto, idservidor, tempo) values (new.idrelacionamentos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addrelacionamentosup where idrelacionamentos=new.idrelacionamentos and new.idservidor != 0; END;", getContext());
			}
			envia.close();
			recebe.close();
			pedido.close();
		} catch (UnknownHostException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		} finally {
			if (pedido != null){
				try {
					pedido.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			    
			}
		}
	}
	
	/**
	 * Delete download for a relationship. The short-date check and server-id exchange match the
	 * other tables, and the local delete happens only on a true answer.
	 */
	private void delrelacionamentosdown() {
		Socket pedido = null;
		try {
			pedido = new Socket(Sincronizacao.ip, Sincronizacao.porta);
			DataOutputStream envia = new DataOutputStream(pedido.getOutputStream());
			DataInputStream recebe = new DataInputStream(pedido.getInputStream());
			envia.flush();
			// operacao do servidor
			envia.writeInt(Sincronizacao.deldown);
			// tipo de objeto
			envia.writeInt(Sincronizacao.tabela_relacionamentos);
			String datamenor = Relacionamentos.mindatasinc(getContext());
			if(datamenor == null) datamenor = "x";
			if(datamenor.length() == 0) datamenor = "x";
			envia.writeUTF(datamenor);
			if(datamenor.length() < 3){
				envia.close();
				recebe.close();
				pedido.close();
				return;
			}
			int idpradata = Relacionamentos.miniddatasinc(getContext());
			envia.writeInt(idpradata);
			boolean remover = recebe.readBoolean();
			if (remover){
				Relacionamentos objeto = Relacionamentos.obterpeloidservidor(idpradata, getContext());
				objeto.setctx(getContext());
				// gatilho desativado para que a exclusao vinda do servidor nao seja reenviada
				EsquemaBanco.removertrigger("trdeleterelacionamentosup", getContext());
				objeto.excluir();
				EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trdeleterelacionamentosup BEFORE DELETE ON relacionamentos  BEGIN delete from addrelacionamentosup where idrelacionamentos = old.idrelacionamentos; delete from updaterelacionamentosup where idrelacionamentos = old.idrelacionamentos; delete from deleterelacionamentosup where idservidor = 0; insert into deleterelacionamentosup (idservidor) values (old.idservidor); END;", getContext());
			}
			envia.close();
			recebe.close();
			pedido.close();
		} catch (UnknownHostException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		} finally {
			if (pedido != null){
				try {
					pedido.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			    
			}
		}
	}
	
	/**
	 * Uploads a queued new relationship and saves the server id returned for it. sucesso stays
	 * false unless the server's final boolean is read.
	 */
	private boolean addrelacionamentosup(Addrelacionamentosup objeto) {
		boolean sucesso = false;
		try {
			Socket pedido = new Socket(Sincronizacao.ip, Sincronizacao.porta);
			DataOutputStream envia = new DataOutputStream(pedido.getOutputStream());
			DataInputStream recebe = new DataInputStream(pedido.getInputStream());
			envia.flush();
			// operacao do servidor
			envia.writeInt(Sincronizacao.addup);
			// tipo de objeto
			envia.writeInt(Sincronizacao.tabela_relacionamentos);
			// dados do objeto
			envia.writeUTF(objeto.getpostit());
			envia.writeInt(getidservidorprojeto(objeto.getidprojeto()));
			envia.writeInt(objeto.getidservidor());
			envia.writeUTF(objeto.gettempo());
			envia.writeInt(getidservidorrelacionamentos(objeto.getidrelacionamentos()));
			// Saving the returned id with the update trigger active moves this relationship into
			// updaterelacionamentosup.
			Relacionamentos relacionamento = Relacionamentos.obterpeloid(objeto.getidrelacionamentos(), getContext());
			relacionamento.setidservidor(recebe.readInt());
			relacionamento.setctx(getContext());
			relacionamento.alterar();
			sucesso = recebe.readBoolean();
			envia.close();
			recebe.close();
			pedido.close();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sucesso;
	}

	/**
	 * Sends one queued relationship delete and returns the server's answer, or false on error.
	 */
	private boolean delrelacionamentosup(Deleterelacionamentosup objeto) {
		boolean sucesso = false;
		try {
			Socket pedido = new Socket(Sincronizacao.ip, Sincronizacao.porta);
			DataOutputStream envia = new DataOutputStream(pedido.getOutputStream());
			DataInputStream recebe = new DataInputStream(pedido.getInputStream());
			envia.flush();
			// operacao do servidor
			envia.writeInt(Sincronizacao.delup);
			// tipo de objeto
			envia.writeInt(Sincronizacao.tabela_relacionamentos);
			// dados do objeto
			envia.writeInt(objeto.getidservidor());
			envia.writeUTF(objeto.gettempo());
			sucesso = recebe.readBoolean();
			envia.close();
			recebe.close();
			pedido.close();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sucesso;
	}

	/**
	 * Uploads a queued relationship edit and returns the server's answer, or false on error.
	 */
	private boolean updaterelacionamentosup(Updaterelacionamentosup objeto) {
		boolean sucesso = false;
		try {
			Socket pedido = new Socket(Sincronizacao.ip, Sincronizacao.porta);
			DataOutputStream envia = new DataOutputStream(pedido.getOutputStream());
			DataInputStream recebe = new DataInputStream(pedido.getInputStream());
			envia.flush();
			// operacao do servidor
			envia.writeInt(Sincronizacao.editup);
			// tipo de objeto
			envia.writeInt(Sincronizacao.tabela_relacionamentos);
			// dados do objeto
			envia.writeUTF(objeto.getpostit());
			envia.writeInt(getidservidorprojeto(objeto.getidprojeto()));
			envia.writeInt(objeto.getidservidor());
			envia.writeUTF(objeto.gettempo());
			envia.writeInt(getidservidorrelacionamentos(objeto.getidrelacionamentos()));
			sucesso = recebe.readBoolean();
			envia.close();
			recebe.close();
			pedido.close();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sucesso;
	}

	/**
	 * Gives 0 for id 0 or a missing relationship, and otherwise gives its server id.
	 */
	public int getidservidorrelacionamentos(int id){
		int idservidor = 0;
		if (id != 0 ){
			Relacionamentos obj = Relacionamentos.obterpeloid(id, getContext());
			if(obj != null) idservidor = obj.getidservidor();
		}
		return idservidor;
	}
	/**
	 * Reads the server id of an existing relationship, with no null check.
	 */
	private int idlocaltoremotorelacionamentos(int idlocal) {
		Relacionamentos objeto = Relacionamentos.obterpeloid(idlocal, getContext());
		return objeto.getidservidor();
	}

	/**
	 * Gives the local relationship id for a server id that must exist locally.
	 */
	private int idremototolocalrelacionamentos(int idremoto) {
		Relacionamentos objeto = Relacionamentos.obterpeloidservidor(idremoto, getContext());
		return objeto.getidrelacionamentos();
	}

	/**
	 * Every database call in this class reads the context through this getter.
	 */
	public Context getContext() {
		return context;
	}

	/**
	 * Must be called before start(), because run reads the context right away to list the project
	 * queue.
	 */
	public void setContext(Context context) {
		this.context = context;
	}
}
