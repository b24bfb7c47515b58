package com.jallarex.canvas;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

public class Sincronizacao extends Thread {

    private void delclientesdown() {
        Socket SocketClienteSinc = null;
        try {
            SocketClienteSinc = new Socket("203.0.113.10", 13339);
            DataOutputStream os = new DataOutputStream(SocketClienteSinc.getOutputStream());
            DataInputStream is = new DataInputStream(SocketClienteSinc.getInputStream());
            os.flush();
            os.writeInt(0);
            os.writeInt(4);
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

    private boolean addclientesup(Addclientesup objeto) {
                boolean receber = false;
                try {
            Socket SocketClienteSinc = new Socket("203.0.113.10", 13339);
            DataOutputStream os = new DataOutputStream(SocketClienteSinc.getOutputStream());
            DataInputStream is = new DataInputStream(SocketClienteSinc.getInputStream());
            os.flush();
            os.writeInt(1);
            os.writeInt(4);
            os.writeUTF(objeto.getpostit());
            os.writeInt(getidservidorprojeto(objeto.getidprojeto()));
            os.writeInt(objeto.getidservidor());
            os.writeUTF(objeto.gettempo());
            os.writeInt(getidservidorclientes(objeto.getidclientes()));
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

    private boolean delclientesup(Deleteclientesup objeto) {
                boolean receber = false;
                try {
            Socket SocketClienteSinc = new Socket("203.0.113.10", 13339);
            DataOutputStream os = new DataOutputStream(SocketClienteSinc.getOutputStream());
            DataInputStream is = new DataInputStream(SocketClienteSinc.getInputStream());
            os.flush();
            os.writeInt(5);
            os.writeInt(4);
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

    private boolean updateclientesup(Updateclientesup objeto) {
                boolean receber = false;
                try {
            Socket SocketClienteSinc = new Socket("203.0.113.10", 13339);
            DataOutputStream os = new DataOutputStream(SocketClienteSinc.getOutputStream());
            DataInputStream is = new DataInputStream(SocketClienteSinc.getInputStream());
            os.flush();
            os.writeInt(3);
            os.writeInt(4);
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

    private int idlocaltoremotoclientes(int idlocal) {
        Clientes objeto = Clientes.obterpeloid(idlocal, getContext());
                return objeto.getidservidor();
    }

    private int idremototolocalclientes(int idremoto) {
        Clientes objeto = Clientes.obterpeloidservidor(idremoto, getContext());
                return objeto.getidclientes();
    }

    private void addcustosdown() {
        Addcustosdown objeto;
                try {
            Socket SocketClienteSinc = new Socket("203.0.113.10", 13339);
            DataOutputStream os = new DataOutputStream(SocketClienteSinc.getOutputStream());
            DataInputStream is = new DataInputStream(SocketClienteSinc.getInputStream());
            os.flush();
            os.writeInt(0);
            os.writeInt(5);
            int idmaximoenviado = Custos.maxidservidor(getContext());
            os.writeInt(idmaximoenviado);
            int maxautoenvio = is.readInt();

            while(maxautoenvio > idmaximoenviado){
                objeto = new Addcustosdown(getContext());
                objeto.setpostit(is.readUTF());
                objeto.setidprojeto(getidservidorprojeto(is.readInt()));
                objeto.setidservidor(is.readInt());
                objeto.setctx(getContext());
                objeto.inserir();
                idmaximoenviado = objeto.getidservidor();
                maxautoenvio = is.readInt();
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

    private void editcustosdown() {
        Custos objeto;
        Socket SocketClienteSinc = null;
        try {
            SocketClienteSinc = new Socket("203.0.113.10", 13339);
            DataOutputStream os = new DataOutputStream(SocketClienteSinc.getOutputStream());
            DataInputStream is = new DataInputStream(SocketClienteSinc.getInputStream());
            os.flush();
            os.writeInt(0);
            os.writeInt(5);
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
            int valordapontadasincfilho = Custos.miniddatasinc(getContext());
            os.writeInt(valordapontadasincfilho);
            // byte sum of the local record's fields, sent to the server
            Custos objetochecksum = Custos.obterpeloidservidor(valordapontadasincfilho, getContext());
            String informacoesdochecksum = objetochecksum.getpostit() + objetochecksum.getpostit() + objetochecksum.getidprojeto() + getidservidorprojeto(objetochecksum.getidprojeto());
            byte[] bytesdasinformacoesdochecksum = informacoesdochecksum.getBytes();
            int checksum = 0;
            for (byte b : bytesdasinformacoesdochecksum) {
                checksum += b;
            }
            os.writeInt(checksum);
            if (is.readBoolean()) {
                objeto = Custos.obterpeloidservidor(valordapontadasincfilho, getContext());
                objeto.setpostit(is.readUTF());
                objeto.setidprojeto(getidservidorprojeto(is.readInt()));
                objeto.setctx(getContext());
                EsquemaBanco.removertrigger("trupdatecustosup", getContext());
                objeto.alterar();
                EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trupdatecustosup AFTER UPDATE ON custos  BEGIN delete from updatecustosup where idcustos=new.idcustos; insert into updatecustosup (idcustos, postit, idprojeto, idservidor, tempo) values (new.idcustos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from updatecustosup where idcustos=new.idcustos and new.idservidor = 0; delete from addcustosup where idcustos=new.idcustos; insert into addcustosup (idcustos, postit, idprojeto, idservidor, tempo) values (new.idcustos, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addcustosup where idcustos=new.idcustos and new.idservidor != 0; END;", getContext());
                os.close();
                is.close();
                SocketClienteSinc.close();
                return;
            }
            objeto = Custos.obterpeloidservidor(valordapontadasincfilho, getContext());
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

    private void delcustosdown() {
        Socket SocketClienteSinc = null;
        try {
            SocketClienteSinc = new Socket("203.0.113.10", 13339);
            DataOutputStream os = new DataOutputStream(SocketClienteSinc.getOutputStream());
            DataInputStream is = new DataInputStream(SocketClienteSinc.getInputStream());
            os.flush();
            os.writeInt(0);
            os.writeInt(5);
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

    private boolean addcustosup(Addcustosup objeto) {
                boolean receber = false;
                try {
            Socket SocketClienteSinc = new Socket("203.0.113.10", 13339);
            DataOutputStream os = new DataOutputStream(SocketClienteSinc.getOutputStream());
            DataInputStream is = new DataInputStream(SocketClienteSinc.getInputStream());
            os.flush();
            os.writeInt(1);
            os.writeInt(5);
            os.writeUTF(objeto.getpostit());
            os.writeInt(getidservidorprojeto(objeto.getidprojeto()));
            os.writeInt(objeto.getidservidor());
            os.writeUTF(objeto.gettempo());
            os.writeInt(getidservidorcustos(objeto.getidcustos()));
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

    private boolean delcustosup(Deletecustosup objeto) {
                boolean receber = false;
                try {
            Socket SocketClienteSinc = new Socket("203.0.113.10", 13339);
            DataOutputStream os = new DataOutputStream(SocketClienteSinc.getOutputStream());
            DataInputStream is = new DataInputStream(SocketClienteSinc.getInputStream());
            os.flush();
            os.writeInt(5);
            os.writeInt(5);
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

    private boolean updatecustosup(Updatecustosup objeto) {
                boolean receber = false;
                try {
            Socket SocketClienteSinc = new Socket("203.0.113.10", 13339);
            DataOutputStream os = new DataOutputStream(SocketClienteSinc.getOutputStream());
            DataInputStream is = new DataInputStream(SocketClienteSinc.getInputStream());
            os.flush();
            os.writeInt(3);
            os.writeInt(5);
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

    private int idlocaltoremotocustos(int idlocal) {
        Custos objeto = Custos.obterpeloid(idlocal, getContext());
                return objeto.getidservidor();
    }

    private int idremototolocalcustos(int idremoto) {
        Custos objeto = Custos.obterpeloidservidor(idremoto, getContext());
                return objeto.getidcustos();
    }
}
