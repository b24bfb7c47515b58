package com.jallarex.canvas;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

public class Sincronizacao extends Thread{
	
	private void editprojetodown(){
		Socket s = null;
		DataOutputStream saisocket = null;
		DataInputStream entradasocket = null;
		int tipomsg=0;
		int tabela=0;
		String mindatacliente = "x";
		boolean confere=false;
		try {
			s = new Socket("203.0.113.10",13339);
			
			 saisocket = new DataOutputStream(s.getOutputStream());  
			 entradasocket = new DataInputStream(s.getInputStream());
			
				
		//Edit - tipomsg = 0 tabela = 7 (projeto)
		//Prepara dados para gerar checksum
			tipomsg=0;
			saisocket.flush(); // limpar lixo
			saisocket.writeInt(tipomsg);
			tabela=7;
			saisocket.writeInt(tabela);
				mindatacliente = Projeto.mindatasinc(getContext()); //verifica se tem edit pra sincronizar
				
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
				int idservidor = Projeto.miniddatasinc(getContext()); //verifica se tem edit pra sincronizar
				saisocket.writeInt(idservidor);
				Projeto ped = Projeto.obterpeloidservidor(idservidor,getContext());
				
				//gera check sum
				String checksumlocal = ped.getnome()+ped.getnome()+ped.getcriador()+ped.getcriador()+ped.getdetalhes()+ped.getdetalhes();
				byte[] bit =checksumlocal.getBytes();
				int checksumcheklocal=0;
				for(int i=0;i<bit.length;i++){
					checksumcheklocal = (int)(checksumcheklocal +(int)bit[i]);
				}
				saisocket.writeInt(checksumcheklocal);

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
	
	private void delprojetodown(){
		Socket s = null;
		DataOutputStream saisocket = null;
		DataInputStream entradasocket = null;
		int tipomsg=0;
		int tabela=0;
		String mindatacliente = "x";
		
		try {
			s = new Socket("203.0.113.10",13339);
			
			 saisocket = new DataOutputStream(s.getOutputStream());  
			 entradasocket = new DataInputStream(s.getInputStream());
			
				
		//Delete - tipomsg = 0 tabela = 7 (projeto)
			tipomsg=0;
			saisocket.flush(); // limpar lixo
			saisocket.writeInt(tipomsg);
			tabela=7;
			saisocket.writeInt(tabela);
	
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

	
	
	private boolean addprojetoup(Addprojetoup objeto){
		 
		 boolean retsiterror=false;
		 Socket s = null;
		 DataOutputStream saisocket = null;
		 DataInputStream entradasocket = null;
		 int tipomsg=0;
		 int tabela=0;
		 
		try {
			s = new Socket("203.0.113.10",13339);
			
			 saisocket = new DataOutputStream(s.getOutputStream());  
			 entradasocket = new DataInputStream(s.getInputStream());
			 
			 	//tipomsg = 1 (add) tabela = 7 (projeto);
				//projeto
				tipomsg=1;
				saisocket.flush(); // limpar lixo
				saisocket.writeInt(tipomsg);
				tabela=7;
				saisocket.writeInt(tabela);
				
				saisocket.writeUTF(objeto.getnome());
				saisocket.writeUTF(objeto.getcriador());
				saisocket.writeUTF(objeto.getdetalhes());
				saisocket.writeInt(objeto.getidservidor());
				saisocket.writeUTF(objeto.gettempo());
				saisocket.writeInt(objeto.getidprojeto());
				
				Projeto p = Projeto.obterpeloid(objeto.getidprojeto(),getContext());
				
				//pega id remoto gerado para atualizar
				int proid = entradasocket.readInt();
				
				p.setidservidor(proid);
				p.setctx(getContext());
				
				p.alterar();
				
				retsiterror = entradasocket.readBoolean();
				
			 //fecha soquete e stream
			 saisocket.close();
			 entradasocket.close();
			 s.close();
		} catch (UnknownHostException e) {
			e.printStackTrace();
			retsiterror = false;
		} catch (IOException e) {
			e.printStackTrace();
			retsiterror = false;
		}
		
		 
		 return retsiterror;
	}
	
	
	
	private boolean delprojetoup(Deleteprojetoup objeto){
		 
		 boolean retsiterror=false;
		 Socket s = null;
		 DataOutputStream saisocket = null;
		 DataInputStream entradasocket = null;
		 int tipomsg=0;
		 int tabela=0;
		 
		try {
			s = new Socket("203.0.113.10",13339);
			
			 saisocket = new DataOutputStream(s.getOutputStream());  
			 entradasocket = new DataInputStream(s.getInputStream());
			 
			 	//tipomsg = 5  (delete) tabela = 7 (projeto);
				
				tipomsg=5;
				saisocket.flush(); // limpar lixo
				saisocket.writeInt(tipomsg);
				tabela=7;
				saisocket.writeInt(tabela);
				
				saisocket.writeInt(objeto.getidservidor());
				saisocket.writeUTF(objeto.gettempo());
				
				retsiterror = entradasocket.readBoolean();
				
			 //fecha soquete e stream
			 saisocket.close();
			 entradasocket.close();
			 s.close();
		} catch (UnknownHostException e) {
			e.printStackTrace();
			retsiterror = false;
		} catch (IOException e) {
			e.printStackTrace();
			retsiterror = false;
		}
		
		 
		 return retsiterror;
	}


	private boolean updateprojetoup(Updateprojetoup objeto){
		 
		 boolean retsiterror=false;
		 Socket s = null;
		 DataOutputStream saisocket = null;
		 DataInputStream entradasocket = null;
		 int tipomsg=0;
		 int tabela=0;
		 
		try {
			s = new Socket("203.0.113.10",13339);
			
			 saisocket = new DataOutputStream(s.getOutputStream());  
			 entradasocket = new DataInputStream(s.getInputStream());
			 
			 	//tipomsg = 3 (edit) tabela = 7 (projeto);
				//projeto
				tipomsg=3;
				saisocket.flush(); // limpar lixo
				saisocket.writeInt(tipomsg);
				tabela=7;
				saisocket.writeInt(tabela);
				
				saisocket.writeUTF(objeto.getnome());
				saisocket.writeUTF(objeto.getcriador());
				saisocket.writeUTF(objeto.getdetalhes());
				saisocket.writeInt(objeto.getidservidor());
				saisocket.writeUTF(objeto.gettempo());
				saisocket.writeInt(objeto.getidprojeto());
				
				retsiterror = entradasocket.readBoolean();
				
			 //fecha soquete e stream
			 saisocket.close();
			 entradasocket.close();
			 s.close();
		} catch (UnknownHostException e) {
			e.printStackTrace();
			retsiterror = false;
		} catch (IOException e) {
			e.printStackTrace();
			retsiterror = false;
		}
		
		 
		return retsiterror;
	}
	
	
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
	
	private int idlocaltoremotoprojeto(int idlocal){
		int idremoto = 0;

		Projeto obj = Projeto.obterpeloid(idlocal,getContext());
		
		idremoto = obj.getidservidor();
		return idremoto;
	}
	
	private int idremototolocalprojeto(int idremoto){
		//obter id local de projeto a partir do id remoto
		Projeto obj = Projeto.obterpeloidservidor(idremoto,getContext());
		return obj.getidprojeto();
	}
	
	
	private void addreceitasdown(){
		
		Socket s;
		try {
			
			s = new Socket("203.0.113.10", 13339);
			DataOutputStream saisocket = new DataOutputStream(s.getOutputStream());  
			DataInputStream entradasocket = new DataInputStream(s.getInputStream());
			
			//envia msg para o servidor
			int tipomsg=0;
			int tabela=0;
			
			//Add - tipomsg = 0 (add) tabela = 8 (receitas)
			tipomsg=0;
			saisocket.flush(); // limpar lixo
			saisocket.writeInt(tipomsg);
			tabela=8;
			saisocket.writeInt(tabela);
			
			//envia maior id servidor para obter idservidor maior que o maior idservidor local
			int idmaiorlocal = Receitas.maxidservidor(getContext());
			saisocket.writeInt(idmaiorlocal);
			
			Addreceitasdown objeto = null;
			//obtem e salva
			int idservidor = entradasocket.readInt();
			
			while(idservidor > idmaiorlocal){
				objeto = new Addreceitasdown(getContext());
				
				
				objeto.setpostit(entradasocket.readUTF());
				
				objeto.setidprojeto(getidservidorprojeto(entradasocket.readInt()));
				
				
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
	
	private void editreceitasdown(){
		Socket s = null;
		DataOutputStream saisocket = null;
		DataInputStream entradasocket = null;
		int tipomsg=0;
		int tabela=0;
		String mindatacliente = "x";
		boolean confere=false;
		try {
			s = new Socket("203.0.113.10",13339);
			
			 saisocket = new DataOutputStream(s.getOutputStream());  
			 entradasocket = new DataInputStream(s.getInputStream());
			
				
		//Edit - tipomsg = 0 tabela = 8 (receitas)
		//Prepara dados para gerar checksum
			tipomsg=0;
			saisocket.flush(); // limpar lixo
			saisocket.writeInt(tipomsg);
			tabela=8;
			saisocket.writeInt(tabela);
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
				byte[] bit =checksumlocal.getBytes();
				int checksumcheklocal=0;
				for(int i=0;i<bit.length;i++){
					checksumcheklocal = (int)(checksumcheklocal +(int)bit[i]);
				}
				saisocket.writeInt(checksumcheklocal);

				confere = entradasocket.readBoolean(); // true nao permite edit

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
					objeto.setpostit(entradasocket.readUTF());
					objeto.setidprojeto(getidservidorprojeto(entradasocket.readInt()));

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
}
