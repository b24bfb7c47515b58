package com.jallarex.canvas;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

public class Sincronizacao extends Thread {

private int idremototolocalbeneficios(int idremoto)
{
 int ret=0;
 Beneficios objeto=Beneficios.obterpeloidservidor(idremoto,getContext());
 ret=objeto.getidbeneficios();
 return ret;
}

private void addcanaisdown()
{
 try
 {
 Socket socket = new Socket("203.0.113.10",13339);
DataOutputStream out = new DataOutputStream (socket.getOutputStream());
DataInputStream in = new DataInputStream(socket.getInputStream());
 
out.flush();
out.writeInt(0);
out.writeInt(3);
int idmaximoenviado=Canais.maxidservidor(getContext());
out.writeInt(idmaximoenviado);
int idmaximoservidor=in.readInt();
while(idmaximoservidor > idmaximoenviado)
{
Addcanaisdown objeto=new Addcanaisdown(getContext());
objeto.setpostit(in.readUTF());
objeto.setidprojeto(getidservidorprojeto(in.readInt()));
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

private void editcanaisdown()
{
 Socket socket = null;
 try
 {
socket = new Socket("203.0.113.10",13339);
DataOutputStream out = new DataOutputStream (socket.getOutputStream());
DataInputStream in = new DataInputStream(socket.getInputStream());
 
out.flush();
out.writeInt(0);
out.writeInt(3);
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
//encontrar o item para ser verificado se já foi alterado
Canais objchecksum=Canais.obterpeloidservidor(minid,getContext());
String vrtexto=objchecksum.getpostit()+objchecksum.getpostit()+objchecksum.getidprojeto()+getidservidorprojeto(objchecksum.getidprojeto());
byte[] texto = vrtexto.getBytes();
int vrchecksum=0;
for(int i=0; i<texto.length; i++)
{
    vrchecksum+=texto[i]; 
}
out.writeInt(vrchecksum);

boolean statusup=in.readBoolean();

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
objeto.setpostit(in.readUTF());
objeto.setidprojeto(getidservidorprojeto(in.readInt()));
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

private void delcanaisdown()
{
 Socket socket = null;
 try
 {
socket = new Socket("203.0.113.10",13339);
DataOutputStream out = new DataOutputStream (socket.getOutputStream());
DataInputStream in = new DataInputStream(socket.getInputStream());
 
out.flush();
out.writeInt(0);
out.writeInt(3);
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

private boolean addcanaisup(Addcanaisup objeto)
{
boolean ret=false;
 try
 {
Socket socket = new Socket("203.0.113.10",13339);
DataOutputStream out = new DataOutputStream (socket.getOutputStream());
DataInputStream in = new DataInputStream(socket.getInputStream());
 
out.flush();
out.writeInt(1);
out.writeInt(3);
out.writeUTF(objeto.getpostit());
out.writeInt(getidservidorprojeto(objeto.getidprojeto()));
out.writeInt(objeto.getidservidor());
out.writeUTF(objeto.gettempo());
out.writeInt(getidservidorcanais(objeto.getidcanais()));
Canais canais=Canais.obterpeloid(objeto.getidcanais(),getContext());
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

private boolean delcanaisup(Deletecanaisup objeto)
{
boolean ret=false;
 try
 {
Socket socket = new Socket("203.0.113.10",13339);
DataOutputStream out = new DataOutputStream (socket.getOutputStream());
DataInputStream in = new DataInputStream(socket.getInputStream());
 
out.flush();
out.writeInt(5);
out.writeInt(3);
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

private boolean updatecanaisup(Updatecanaisup objeto)
{
boolean ret=false;
 try
 {
Socket socket = new Socket("203.0.113.10",13339);
DataOutputStream out = new DataOutputStream (socket.getOutputStream());
DataInputStream in = new DataInputStream(socket.getInputStream());
 
out.flush();
out.writeInt(3);
out.writeInt(3);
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

private int idlocaltoremotocanais(int idlocal)
{
 int ret=0;
 Canais objeto=Canais.obterpeloid(idlocal,getContext());
 ret=objeto.getidservidor();
 return ret;
}

private int idremototolocalcanais(int idremoto)
{
 int ret=0;
 Canais objeto=Canais.obterpeloidservidor(idremoto,getContext());
 ret=objeto.getidcanais();
 return ret;
}

private void addclientesdown()
{
 try
 {
 Socket socket = new Socket("203.0.113.10",13339);
DataOutputStream out = new DataOutputStream (socket.getOutputStream());
DataInputStream in = new DataInputStream(socket.getInputStream());
 
out.flush();
out.writeInt(0);
out.writeInt(4);
int idmaximoenviado=Clientes.maxidservidor(getContext());
out.writeInt(idmaximoenviado);
int idmaximoservidor=in.readInt();
while(idmaximoservidor > idmaximoenviado)
{
Addclientesdown objeto=new Addclientesdown(getContext());
objeto.setpostit(in.readUTF());
objeto.setidprojeto(getidservidorprojeto(in.readInt()));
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

private void editclientesdown()
{
 Socket socket = null;
 try
 {
socket = new Socket("203.0.113.10",13339);
DataOutputStream out = new DataOutputStream (socket.getOutputStream());
DataInputStream in = new DataInputStream(socket.getInputStream());
 
out.flush();
out.writeInt(0);
out.writeInt(4);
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
String vrtexto=objchecksum.getpostit()+objchecksum.getpostit()+objchecksum.getidprojeto()+getidservidorprojeto(objchecksum.getidprojeto());
byte[] texto = vrtexto.getBytes();
int vrchecksum=0;
for(int i=0; i<texto.length; i++)
{
    vrchecksum+=texto[i]; 
}
out.writeInt(vrchecksum);

boolean statusup=in.readBoolean();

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
objeto.setpostit(in.readUTF());
objeto.setidprojeto(getidservidorprojeto(in.readInt()));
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

}
