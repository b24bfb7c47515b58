package com.jallarex.canvas;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

public class Sincronizacao extends Thread {

	private Context context;
	private void addrelacionamentosdown() {
		Socket pedido;
		try {
			pedido = new Socket("203.0.113.10", 13339);
			DataOutputStream envia = new DataOutputStream(pedido.getOutputStream());
			DataInputStream recebe = new DataInputStream(pedido.getInputStream());
			envia.flush();
			// operacao do servidor
			envia.writeInt(0);
			// tipo de objeto
			envia.writeInt(10);
			// idmaximoenviado
			int idmaximoenviado;
			idmaximoenviado = Relacionamentos.maxidservidor(getContext());
			envia.writeInt(idmaximoenviado);
			int idmaximo = recebe.readInt();
			while(idmaximo > idmaximoenviado){
				Addrelacionamentosdown objeto = new Addrelacionamentosdown(getContext());
				objeto.setpostit(recebe.readUTF());
				objeto.setidprojeto(getidservidorprojeto(recebe.readInt()));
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
	
	private void editrelacionamentosdown() {
		Socket pedido = null;
		try {
			pedido = new Socket("203.0.113.10", 13339);
			DataOutputStream envia = new DataOutputStream(pedido.getOutputStream());
			DataInputStream recebe = new DataInputStream(pedido.getInputStream());
			envia.flush();
			// operacao do servidor
			envia.writeInt(0);
			// tipo de objeto
			envia.writeInt(10);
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
				objeto.setidprojeto(getidservidorprojeto(recebe.readInt()));
				objeto.setctx(getContext());
				// gatilho desativado para que a alteracao vinda do servidor nao seja reenviada
				EsquemaBanco.removertrigger("trupdaterelacionamentosup", getContext());
				objeto.alterar();
				EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trupdaterelacionamentosup AFTER UPDATE ON relacionamentos  BEGIN delete from updaterelacionamentosup where idrelacionamentos=new.idrelacionamentos; insert into updaterelacionamentosup (idrelacionamentos, postit, idprojeto, idservidor, tempo) values (new.idrelacionamentos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from updaterelacionamentosup where idrelacionamentos=new.idrelacionamentos and new.idservidor = 0; delete from addrelacionamentosup where idrelacionamentos=new.idrelacionamentos; insert into addrelacionamentosup (idrelacionamentos, postit, idprojeto, idservidor, tempo) values (new.idrelacionamentos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addrelacionamentosup where idrelacionamentos=new.idrelacionamentos and new.idservidor != 0; END;", getContext());
			} else {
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
	
	private void delrelacionamentosdown() {
		Socket pedido = null;
		try {
			pedido = new Socket("203.0.113.10", 13339);
			DataOutputStream envia = new DataOutputStream(pedido.getOutputStream());
			DataInputStream recebe = new DataInputStream(pedido.getInputStream());
			envia.flush();
			// operacao do servidor
			envia.writeInt(0);
			// tipo de objeto
			envia.writeInt(10);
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
	
	private boolean addrelacionamentosup(Addrelacionamentosup objeto) {
		boolean sucesso = false;
		try {
			Socket pedido = new Socket("203.0.113.10", 13339);
			DataOutputStream envia = new DataOutputStream(pedido.getOutputStream());
			DataInputStream recebe = new DataInputStream(pedido.getInputStream());
			envia.flush();
			// operacao do servidor
			envia.writeInt(1);
			// tipo de objeto
			envia.writeInt(10);
			// dados do objeto
			envia.writeUTF(objeto.getpostit());
			envia.writeInt(getidservidorprojeto(objeto.getidprojeto()));
			envia.writeInt(objeto.getidservidor());
			envia.writeUTF(objeto.gettempo());
			envia.writeInt(getidservidorrelacionamentos(objeto.getidrelacionamentos()));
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

	private boolean delrelacionamentosup(Deleterelacionamentosup objeto) {
		boolean sucesso = false;
		try {
			Socket pedido = new Socket("203.0.113.10", 13339);
			DataOutputStream envia = new DataOutputStream(pedido.getOutputStream());
			DataInputStream recebe = new DataInputStream(pedido.getInputStream());
			envia.flush();
			// operacao do servidor
			envia.writeInt(5);
			// tipo de objeto
			envia.writeInt(10);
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

	private boolean updaterelacionamentosup(Updaterelacionamentosup objeto) {
		boolean sucesso = false;
		try {
			Socket pedido = new Socket("203.0.113.10", 13339);
			DataOutputStream envia = new DataOutputStream(pedido.getOutputStream());
			DataInputStream recebe = new DataInputStream(pedido.getInputStream());
			envia.flush();
			// operacao do servidor
			envia.writeInt(3);
			// tipo de objeto
			envia.writeInt(10);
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

	public int getidservidorrelacionamentos(int id){
		int idservidor = 0;
		if (id != 0 ){
			Relacionamentos obj = Relacionamentos.obterpeloid(id, getContext());
			if(obj != null) idservidor = obj.getidservidor();
		}
		return idservidor;
	}
	private int idlocaltoremotorelacionamentos(int idlocal) {
		Relacionamentos objeto = Relacionamentos.obterpeloid(idlocal, getContext());
		return objeto.getidservidor();
	}

	private int idremototolocalrelacionamentos(int idremoto) {
		Relacionamentos objeto = Relacionamentos.obterpeloidservidor(idremoto, getContext());
		return objeto.getidrelacionamentos();
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}
}
