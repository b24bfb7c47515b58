package com.jallarex.canvas;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

public class Sincronizacao extends Thread{

	private void addparceirosdown() {
		try{
			Socket s = new Socket("203.0.113.10",13339);
			final DataOutputStream out = new DataOutputStream(s.getOutputStream());
			final DataInputStream in = new DataInputStream(s.getInputStream());
			out.flush();
			out.writeInt(0);
			out.writeInt(6);
			int i=Parceiros.maxidservidor(getContext());
			out.writeInt(i);
			int idmaximoServidor = in.readInt();
			while(idmaximoServidor>i){
					Addparceirosdown obj = new Addparceirosdown(getContext());
					obj.setpostit(in.readUTF());
					obj.setidprojeto(getidservidorprojeto(in.readInt()));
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

	private void editparceirosdown() {
		Socket s=null;
		try{
			 s = new Socket("203.0.113.10",13339);
			final DataOutputStream out = new DataOutputStream(s.getOutputStream());
			final DataInputStream in = new DataInputStream(s.getInputStream());
			out.flush();
			out.writeInt(0);
			out.writeInt(6);
			String step1str = Parceiros.mindatasinc(getContext());
			if (step1str==null) step1str = "x";
			if (step1str.length()==0) step1str = "x";
			out.writeUTF(step1str);
			if (step1str.length()<3){
				out.close();
				in.close();
				s.close();
				return;
			}
			int idparceirosservidor =Parceiros.miniddatasinc(getContext());
			out.writeInt(idparceirosservidor);
			Parceiros pamodificar=Parceiros.obterpeloidservidor(idparceirosservidor, getContext());
			String checksumstr="";
			checksumstr+=pamodificar.getpostit();
			checksumstr+=pamodificar.getpostit();
			checksumstr+=pamodificar.getidprojeto();
			checksumstr+=getidservidorprojeto(pamodificar.getidprojeto());
			byte[] bstr = checksumstr.getBytes();
			int checksum = 0;
			for (int i=0;i<bstr.length;i++){
				checksum+=(int)bstr[i];
			}
			out.writeInt(checksum);
			boolean checksumbool = in.readBoolean();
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
				Parceiros obj=Parceiros.obterpeloidservidor(idparceirosservidor, getContext());
				obj.setpostit(in.readUTF());
				obj.setidprojeto(getidservidorprojeto(in.readInt()));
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

	private void delparceirosdown() {
		Socket s=null;
		try{
			 s = new Socket("203.0.113.10",13339);
			final DataOutputStream out = new DataOutputStream(s.getOutputStream());
			final DataInputStream in = new DataInputStream(s.getInputStream());
			out.flush();
			out.writeInt(0);
			out.writeInt(6);
			String step1str = Parceiros.mindatasinc(getContext());
			if (step1str==null) step1str = "x";
			if (step1str.length()==0) step1str = "x";
			out.writeUTF(step1str);
			if (step1str.length()<3){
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

	private boolean addparceirosup(Addparceirosup obj){
		boolean sucesso=true;
		try{
			Socket s = new Socket("203.0.113.10",13339);
			final DataOutputStream out = new DataOutputStream(s.getOutputStream());
			final DataInputStream in = new DataInputStream(s.getInputStream());
			out.flush();
			out.writeInt(1);
			out.writeInt(6);
			out.writeUTF(obj.getpostit());
			out.writeInt(getidservidorprojeto(obj.getidprojeto()));
			out.writeInt(obj.getidservidor());
			out.writeUTF(obj.gettempo());
			out.writeInt(getidservidorparceiros(obj.getidparceiros()));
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

	private boolean delparceirosup(Deleteparceirosup obj){
		boolean sucesso=true;
		try{
			Socket s = new Socket("203.0.113.10",13339);
			final DataOutputStream out = new DataOutputStream(s.getOutputStream());
			final DataInputStream in = new DataInputStream(s.getInputStream());
			out.flush();
			out.writeInt(5);
			out.writeInt(6);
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

	private boolean updateparceirosup(Updateparceirosup obj){
		boolean sucesso=true;
		try{
			Socket s = new Socket("203.0.113.10",13339);
			final DataOutputStream out = new DataOutputStream(s.getOutputStream());
			final DataInputStream in = new DataInputStream(s.getInputStream());
			out.flush();
			out.writeInt(3);
			out.writeInt(6);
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

	public int getidservidorparceiros(int idlocal){
		if(idlocal==0) return 0;
		Parceiros obj;
		obj = Parceiros.obterpeloid(idlocal, getContext());
		if (obj == null) return 0;
		return obj.getidservidor();
	}

	private int idlocaltoremotoparceiros(int idlocal){
		Parceiros obj;
		obj = Parceiros.obterpeloid(idlocal, getContext());
		return obj.getidservidor();
	}

	private int idremototolocalparceiros(int idremoto){
		Parceiros obj;
		obj = Parceiros.obterpeloidservidor(idremoto, getContext());
		return obj.getidparceiros();
	}

	private void addprojetodown() {
		try{
			Socket s = new Socket("203.0.113.10",13339);
			final DataOutputStream out = new DataOutputStream(s.getOutputStream());
			final DataInputStream in = new DataInputStream(s.getInputStream());
			out.flush();
			out.writeInt(0);
			out.writeInt(7);
			int i=Projeto.maxidservidor(getContext());
			out.writeInt(i);
			int idmaximoServidor = in.readInt();
			while(idmaximoServidor>i){
				Addprojetodown obj = new Addprojetodown(getContext());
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

}
