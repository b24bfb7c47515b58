package com.jallarex.canvas;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

public class Sincronizacao extends Thread
{
	public static final String ip = "203.0.113.10";
	public static final int porta = 13339;
	public static boolean sincronizando = false;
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
	public static final int adddown = 0;
	public static final int addup = 1;
	public static final int editdown = 0;
	public static final int editup = 3;
	public static final int deldown = 0;
	public static final int delup = 5;
	
	
	private Context context;
	public void run()
	{
		Sincronizacao.sincronizando = true;
		Addprojetoup[] addprojetoups=Addprojetoup.listar(this.getContext());
		if(addprojetoups!=null)
		{
			for(int i=0; i<addprojetoups.length; i++)
			{
				addprojetoups[i].setctx(this.getContext());
				if(this.addprojetoup(addprojetoups[i]))
				{
					addprojetoups[i].excluir();
				}
			}
		}
		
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
		
		
		Sincronizacao.sincronizando = false;
	}
	//Atividades
	private void addatividadesdown()
	{
		Socket s = null;
		try
		{
		    s = new Socket(Sincronizacao.ip, Sincronizacao.porta);
		    DataOutputStream out= new DataOutputStream(s.getOutputStream() );
		    DataInputStream in= new DataInputStream(s.getInputStream() );
		    out.flush();
		    out.writeInt(Sincronizacao.adddown);
		    out.writeInt(Sincronizacao.tabela_atividades);
		    int idmaximoenviado=Atividades.maxidservidor(this.getContext());
		    out.writeInt(idmaximoenviado);
		    
		    int maxidservidor=in.readInt();
		    
		    while(maxidservidor>idmaximoenviado)
		    {
		    	Addatividadesdown objeto= new Addatividadesdown(this.getContext());
			    objeto.setpostit(in.readUTF());
			    objeto.setidprojeto(this.getidservidorprojeto(in.readInt()));
			    objeto.setidservidor(in.readInt());
			    objeto.setctx(this.getContext());
			    objeto.inserir();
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
		    if(mindatasinc==null)mindatasinc="x";
		    if(mindatasinc.length()==0)mindatasinc="x";
		    out.writeUTF(mindatasinc);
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
		    String md5=objchecksum.getpostit()+objchecksum.getpostit()+objchecksum.getidprojeto()+this.getidservidorprojeto(objchecksum.getidprojeto());
		    byte[] bytesmd5 = md5.getBytes();
    		int checksum=0;
    		for(int i=0; i<bytesmd5.length; i++)
    		{
    			checksum+=bytesmd5[i];
    		}
		    
		    out.writeInt(checksum);
		    boolean atalizar=in.readBoolean();
		    
		    if(!atalizar)
		    {
		    	Atividades objeto= Atividades.obterpeloidservidor(miniddatasinc, this.getContext());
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
	    		return;
		    }
		    
		    Atividades objeto= Atividades.obterpeloidservidor(miniddatasinc, this.getContext());
		    objeto.setpostit(in.readUTF());
			objeto.setidprojeto(this.getidservidorprojeto(in.readInt()));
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
}
