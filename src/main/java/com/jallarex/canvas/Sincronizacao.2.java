package com.jallarex.canvas;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

public class Sincronizacao extends Thread {

    private void delatividadesdown() {
        Socket conexao = null;
        try {
            conexao = new Socket("203.0.113.10", 13339);
            DataOutputStream out = new DataOutputStream(conexao.getOutputStream());
            DataInputStream in = new DataInputStream(conexao.getInputStream());
            out.flush();
            out.writeInt(0);
            out.writeInt(1);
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

            boolean retorno = in.readBoolean();

            if (retorno) {

                Atividades objeto = Atividades.obterpeloidservidor(idnormal, getContext());

                objeto.setctx(getContext());

                EsquemaBanco.removertrigger("trdeleteatividadesup", getContext());
                objeto.excluir();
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

    private boolean addatividadesup(Addatividadesup addatividade) {

        try {
            Socket conexao = null;
            conexao = new Socket("203.0.113.10", 13339);
            DataOutputStream out = new DataOutputStream(conexao.getOutputStream());
            DataInputStream in = new DataInputStream(conexao.getInputStream());
            out.flush();
            out.writeInt(1);
            out.writeInt(1);
            out.writeUTF(addatividade.getpostit());
            out.writeInt(getidservidorprojeto(addatividade.getidprojeto()));
            out.writeInt(addatividade.getidservidor());
            out.writeUTF(addatividade.gettempo());

            out.writeInt(getidservidoratividades(addatividade.getidatividades()));

            //devera obter o id do servidor da atividades
            Atividades xponteiro = Atividades.obterpeloid(addatividade.getidatividades(), getContext());

            int novoid = in.readInt();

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

    private boolean delatividadesup(Deleteatividadesup addatividade) {

        try {
            Socket conexao = null;
            conexao = new Socket("203.0.113.10", 13339);
            DataOutputStream out = new DataOutputStream(conexao.getOutputStream());
            DataInputStream in = new DataInputStream(conexao.getInputStream());
            out.flush();
            out.writeInt(5);
            out.writeInt(1);

            out.writeInt(addatividade.getidservidor());
            out.writeUTF(addatividade.gettempo());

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

    private boolean updateatividadesup(Updateatividadesup uprojeto) {

        try {
            Socket conexao = null;
            conexao = new Socket("203.0.113.10", 13339);
            DataOutputStream out = new DataOutputStream(conexao.getOutputStream());
            DataInputStream in = new DataInputStream(conexao.getInputStream());
            out.flush();
            out.writeInt(3);
            out.writeInt(1);
            out.writeUTF(uprojeto.getpostit());
            out.writeInt(getidservidorprojeto(uprojeto.getidprojeto()));
            out.writeInt(uprojeto.getidservidor());
            out.writeUTF(uprojeto.gettempo());

            out.writeInt(getidservidoratividades(uprojeto.getidatividades()));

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

    private int idlocaltoremotoatividades(int idlocal) {
        Atividades xponteiro = Atividades.obterpeloid(idlocal, getContext());
        return xponteiro.getidservidor();
    }

    private int idremototolocalatividades(int idremoto) {
        Atividades xponteiro = Atividades.obterpeloidservidor(idremoto, getContext());
        return xponteiro.getidatividades();
    }

    private void addbeneficiosdown() {
        try {
            Socket conexao = new Socket("203.0.113.10", 13339);
            DataOutputStream out = new DataOutputStream(conexao.getOutputStream());
            DataInputStream in = new DataInputStream(conexao.getInputStream());
            out.flush();
            out.writeInt(0);
            out.writeInt(2);
            int idmaximoenviado = Beneficios.maxidservidor(getContext());
            out.writeInt(idmaximoenviado);
            int newid = in.readInt();
            while (newid > idmaximoenviado) {
                Addbeneficiosdown objeto = new Addbeneficiosdown(getContext());
                objeto.setpostit(in.readUTF());
                objeto.setidprojeto(getidservidorprojeto(in.readInt()));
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

    private void editbeneficiosdown() {
        Socket conexao = null;
        try {
            conexao = new Socket("203.0.113.10", 13339);
            DataOutputStream out = new DataOutputStream(conexao.getOutputStream());
            DataInputStream in = new DataInputStream(conexao.getInputStream());
            out.flush();
            out.writeInt(0);
            out.writeInt(2);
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
            String concatenacao = objchecksum.getpostit() + objchecksum.getpostit() + objchecksum.getidprojeto() + getidservidorprojeto(objchecksum.getidprojeto());
            byte[] bits = concatenacao.getBytes();
            // checksum = soma dos bytes, comparado pelo servidor
            int checksum = 0;
            for (int i = 0; i < bits.length; i++) {
                checksum = checksum + bits[i];
            }
            out.writeInt(checksum);
            boolean atualizar = in.readBoolean();
            if (!atualizar) {
                Beneficios objeto = Beneficios.obterpeloidservidor(nid, getContext());
                objeto.setctx(getContext());
                EsquemaBanco.removertrigger("trupdatebeneficiosup", getContext());
                objeto.alterar();
                EsquemaBanco.recriartrigger("CREATE TRIGGER if not exists trupdatebeneficiosup AFTER UPDATE ON beneficios  BEGIN delete from updatebeneficiosup where idbeneficios=new.idbeneficios; insert into updatebeneficiosup (idbeneficios, postit, idprojeto, idservidor, tempo) values (new.idbeneficios, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from updatebeneficiosup where idbeneficios=new.idbeneficios and new.idservidor = 0; delete from addbeneficiosup where idbeneficios=new.idbeneficios; insert into addbeneficiosup (idbeneficios, postit, idprojeto, idservidor, tempo) values (new.idbeneficios, new.postit, new.idprojeto, new.idservidor, new.tempo); delete from addbeneficiosup where idbeneficios=new.idbeneficios and new.idservidor != 0; END;", getContext());
            } else {
                Beneficios objeto = Beneficios.obterpeloidservidor(nid, getContext());
                objeto.setpostit(in.readUTF());
                objeto.setidprojeto(getidservidorprojeto(in.readInt()));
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

    private void delbeneficiosdown() {
        Socket conexao = null;
        try {
            conexao = new Socket("203.0.113.10", 13339);
            DataOutputStream out = new DataOutputStream(conexao.getOutputStream());
            DataInputStream in = new DataInputStream(conexao.getInputStream());
            out.flush();
            out.writeInt(0);
            out.writeInt(2);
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

    private boolean delbeneficiosup(Deletebeneficiosup addatividade) {
        try {
            Socket conexao = new Socket("203.0.113.10", 13339);
            DataOutputStream out = new DataOutputStream(conexao.getOutputStream());
            DataInputStream in = new DataInputStream(conexao.getInputStream());
            out.flush();
            out.writeInt(5);
            out.writeInt(2);

            out.writeInt(addatividade.getidservidor());
            out.writeUTF(addatividade.gettempo());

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

    private boolean addbeneficiosup(Addbeneficiosup addbeneficio) {
        Socket conexao = null;

        try {
            conexao = new Socket("203.0.113.10", 13339);
            DataOutputStream out = new DataOutputStream(conexao.getOutputStream());
            DataInputStream in = new DataInputStream(conexao.getInputStream());
            out.flush();
            out.writeInt(1);
            out.writeInt(2);
            out.writeUTF(addbeneficio.getpostit());
            out.writeInt(getidservidorprojeto(addbeneficio.getidprojeto()));
            out.writeInt(addbeneficio.getidservidor());
            out.writeUTF(addbeneficio.gettempo());

            out.writeInt(getidservidorbeneficios(addbeneficio.getidbeneficios()));

            //devera obter o id do servidor do beneficio
            Beneficios xponteiro = Beneficios.obterpeloid(addbeneficio.getidbeneficios(), getContext());

            int novoid = in.readInt();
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

    private boolean updatebeneficiosup(Updatebeneficiosup uprojeto) {
        Socket conexao = null;
        try {
            conexao = new Socket("203.0.113.10", 13339);
            DataOutputStream out = new DataOutputStream(conexao.getOutputStream());
            DataInputStream in = new DataInputStream(conexao.getInputStream());
            out.flush();
            out.writeInt(3);
            out.writeInt(2);
            out.writeUTF(uprojeto.getpostit());
            out.writeInt(getidservidorprojeto(uprojeto.getidprojeto()));
            out.writeInt(uprojeto.getidservidor());
            out.writeUTF(uprojeto.gettempo());
            out.writeInt(getidservidorbeneficios(uprojeto.getidbeneficios()));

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

    public int getidservidorbeneficios(int idlocalatividade) {
        if (idlocalatividade == 0) {
            return 0;
        }

        Beneficios xponteiro = Beneficios.obterpeloid(idlocalatividade, getContext());

        if (xponteiro == null) {
            return 0;
        } else {
            return xponteiro.getidservidor();
        }
    }

    private int idlocaltoremotobeneficios(int idlocal) {
        Beneficios xponteiro = Beneficios.obterpeloid(idlocal, getContext());
        return xponteiro.getidservidor();
    }
}
