// Stand-in for the JalraNo server, which can't be had: see the class comment and README.md.
package jalrano.servidor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * STAND-IN para o servidor JalraNo, que nao pode ser obtido: um ServerSocket no loopback, uma
 * thread por conexao, seguindo ../shared/PROTOCOL.md. Usuarios, projetos, documentos, URLs, a
 * lista de requisitos e os resultados de testes ficam em memoria, carregados de seed.txt ao
 * iniciar; o que os clientes mudam vale enquanto ele roda.
 */
public class Servidor {

    public static final int PORTA_PADRAO = 6789;

    /** Campos de um usuario, na ordem do seed. */
    private static final String[] CAMPOS = {"senha", "nome", "formacao", "email", "habilidades",
        "interesses", "cursos_realizados", "GER_PROJ", "ANA_SIS", "DESG", "PROG", "TEST"};
    /** A ordem da FICHA, como Cadastro_Atualiza a le. */
    private static final String[] FICHA = {"senha", "nome", "formacao", "habilidades", "interesses",
        "cursos_realizados", "GER_PROJ", "email", "ANA_SIS", "DESG", "PROG", "TEST"};
    /** A ordem dos 12 textos do codigo 121 (e do 161, depois do login). */
    private static final String[] ATUALIZA = {"senha", "nome", "formacao", "email", "GER_PROJ",
        "ANA_SIS", "DESG", "PROG", "TEST", "habilidades", "interesses", "cursos_realizados"};

    private final Map<String, Map<String, String>> usuarios = new LinkedHashMap<>();
    private final Map<String, String[]> projetos = new LinkedHashMap<>();
    private final Map<String, List<String>> documentos = new LinkedHashMap<>();
    private final List<String> urls = new ArrayList<>();
    private String requisitos = "";
    private String resultados = "";
    private final ServerSocket servidor;

    public Servidor(int porta) throws IOException {
        carregaSeed();
        servidor = new ServerSocket(porta, 50, InetAddress.getLoopbackAddress());
    }

    public int porta() {
        return servidor.getLocalPort();
    }

    /** Aceita conexoes ate o ServerSocket fechar, cada uma na sua thread. */
    public void atender() {
        try {
            while (true) {
                final Socket cliente = servidor.accept();
                new Thread(() -> sessao(cliente)).start();
            }
        } catch (IOException ex) {
            Logger.getLogger(Servidor.class.getName()).log(Level.INFO, "servidor fechado", ex);
        }
    }

    private void carregaSeed() throws IOException {
        BufferedReader seed = new BufferedReader(new InputStreamReader(
                Servidor.class.getResourceAsStream("seed.txt"), StandardCharsets.UTF_8));
        for (String linha; (linha = seed.readLine()) != null; ) {
            if (linha.isEmpty() || linha.startsWith("#")) {
                continue;
            }
            String[] c = linha.split("\\|", -1);
            switch (c[0]) {
                case "usuario":
                    Map<String, String> u = new LinkedHashMap<>();
                    for (int i = 0; i < CAMPOS.length; i++) {
                        u.put(CAMPOS[i], c[i + 2]);
                    }
                    usuarios.put(c[1], u);
                    break;
                case "projeto":
                    projetos.put(c[1], new String[]{c[2], c[3]});
                    break;
                case "documento":
                    documentos.computeIfAbsent(c[1], k -> new ArrayList<>()).add(c[2]);
                    break;
                case "url":
                    urls.add(c[2] + " - " + c[1]);
                    break;
                case "requisitos":
                    requisitos += (requisitos.isEmpty() ? "" : "\n") + c[1];
                    break;
                case "resultados":
                    resultados += (resultados.isEmpty() ? "" : "\n") + c[1];
                    break;
                default:
                    throw new IOException("linha do seed desconhecida: " + linha);
            }
        }
    }

    /** Quantos textos o cliente escreve depois de cada codigo; os demais codigos nao trazem nenhum. */
    private static final Map<Integer, Integer> TEXTOS = Map.ofEntries(Map.entry(11, 2),
        Map.entry(1000, 1), Map.entry(1270, 1), Map.entry(171, 1), Map.entry(121, 12),
        Map.entry(161, 13), Map.entry(181, 1), Map.entry(13, 1), Map.entry(131, 2), Map.entry(191, 1),
        Map.entry(221, 1), Map.entry(141, 2), Map.entry(301, 1), Map.entry(401, 1), Map.entry(501, 3));

    /**
     * Le um codigo por vez ate a conexao fechar ou chegar o codigo 15. Os textos do codigo sao lidos
     * todos antes de tocar no estado, que eh compartilhado pelas sessoes.
     */
    private void sessao(Socket cliente) {
        String alvo = null;
        try (Socket s = cliente) {
            DataInputStream canalEntrada = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            DataOutputStream canalSaida = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
            while (true) {
                int codigo = canalEntrada.readInt();
                String[] a = new String[TEXTOS.getOrDefault(codigo, 0)];
                for (int i = 0; i < a.length; i++) {
                    a[i] = canalEntrada.readUTF();
                }
                synchronized (this) {
                    switch (codigo) {
                        case 11: {
                            Map<String, String> u = usuarios.get(a[0]);
                            boolean ok = u != null && u.get("senha").equals(a[1]);
                            canalSaida.writeBoolean(ok);
                            if (ok) {
                                for (String papel : new String[]{"GER_PROJ", "ANA_SIS", "DESG", "PROG", "TEST"}) {
                                    canalSaida.writeUTF(u.get(papel));
                                }
                            }
                            break;
                        }
                        case 15:
                            return;
                        case 12: case 122: case 16: case 162: case 172: case 182: case 192:
                        case 132: case 142: case 302: case 402: case 502:
                            break;
                        case 1278: case 17: case 18: case 19: case 500:
                            nomes(canalSaida, usuarios.keySet());
                            break;
                        case 1000: case 1270:
                            alvo = a[0];
                            ficha(canalSaida, alvo);
                            break;
                        case 171:
                            ficha(canalSaida, a[0]);
                            break;
                        case 121: {
                            Map<String, String> u = usuarios.get(alvo);
                            for (int i = 0; i < ATUALIZA.length; i++) {
                                if (u != null && !a[i].matches("#0[123]")) {
                                    u.put(ATUALIZA[i], a[i]);
                                }
                            }
                            break;
                        }
                        case 161: {
                            Map<String, String> u = new LinkedHashMap<>();
                            for (int i = 0; i < ATUALIZA.length; i++) {
                                u.put(ATUALIZA[i], a[i + 1].matches("#0[123]") ? "" : a[i + 1]);
                            }
                            boolean novo = !usuarios.containsKey(a[0]);
                            if (novo) {
                                usuarios.put(a[0], u);
                            }
                            canalSaida.writeBoolean(novo);
                            break;
                        }
                        case 181: case 13:
                            nomes(canalSaida, documentos.getOrDefault(a[0], List.of()));
                            break;
                        case 131:
                            documentos.computeIfAbsent(a[0], k -> new ArrayList<>()).add(a[1]);
                            break;
                        case 191:
                            usuarios.remove(a[0]);
                            break;
                        case 20:
                            nomes(canalSaida, projetos.keySet());
                            break;
                        case 221: {
                            String[] p = projetos.getOrDefault(a[0], new String[]{"", ""});
                            canalSaida.writeUTF(p[0]);
                            canalSaida.writeUTF(p[1]);
                            break;
                        }
                        case 14:
                            canalSaida.writeUTF(String.join("\n", urls));
                            break;
                        case 141:
                            urls.add(a[1] + " - " + a[0]);
                            break;
                        case 300:
                            canalSaida.writeUTF(requisitos);
                            break;
                        case 301:
                            requisitos = a[0];
                            break;
                        case 400:
                            canalSaida.writeUTF(resultados);
                            break;
                        case 401:
                            resultados = a[0];
                            break;
                        case 501: // login, data inicial, data final: volta a senha do login
                            canalSaida.writeUTF(usuarios.containsKey(a[0]) ? usuarios.get(a[0]).get("senha") : "");
                            break;
                        default:
                            Logger.getLogger(Servidor.class.getName()).log(Level.WARNING,
                                    "codigo desconhecido {0}: fim da sessao", codigo);
                            return;
                    }
                    canalSaida.flush();
                }
            }
        } catch (EOFException ex) {
            // o cliente fechou a conexao
        } catch (IOException ex) {
            Logger.getLogger(Servidor.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /** A FICHA de um login; um login desconhecido recebe 12 textos vazios. */
    private void ficha(DataOutputStream canalSaida, String login) throws IOException {
        Map<String, String> u = usuarios.get(login);
        for (String campo : FICHA) {
            canalSaida.writeUTF(u == null ? "" : u.get(campo));
        }
    }

    private static void nomes(DataOutputStream canalSaida, java.util.Collection<String> nomes) throws IOException {
        canalSaida.writeInt(nomes.size());
        for (String nome : nomes) {
            canalSaida.writeUTF(nome);
        }
    }

    /** Argumento: a porta (padrao 6789). */
    public static void main(String[] args) throws IOException {
        Servidor s = new Servidor(args.length > 0 ? Integer.parseInt(args[0]) : PORTA_PADRAO);
        System.out.println("Servidor JalraNo (stand-in) na porta " + s.porta());
        s.atender();
    }
}
