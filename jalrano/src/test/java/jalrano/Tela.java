package jalrano;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import jalrano.servidor.Servidor;
import org.jdesktop.application.Application;

/**
 * Ajuda dos testes: um servidor stand-in novo por classe de teste, a aplicacao lancada uma vez,
 * e as janelas operadas pelos nomes dos seus componentes, como um usuario as operaria.
 */
final class Tela {

    static Servidor servidor;
    /** A janela de login, a principal da aplicacao. */
    static JFrame principal;
    /** As conexoes que os testes abriram para consultar o servidor. */
    private static final List<Socket> conexoes = new ArrayList<>();

    /** Um servidor no estado do seed, para onde o proximo login se conecta. */
    static void iniciar() throws Exception {
        servidor = new Servidor(0);
        Thread t = new Thread(servidor::atender);
        t.setDaemon(true);
        t.start();
        System.setProperty("jalrano.porta", String.valueOf(servidor.porta()));
        if (principal == null) {
            Application.launch(JalraNoApp.class, new String[0]);
            principal = janela(JFrame.class);
        }
    }

    /** Mostra o login de novo (o Op fecha a janela de login), preenche e clica Entrar. */
    static void login(String login, String senha) throws Exception {
        noEdt(() -> principal.setVisible(true));
        digitar(principal, "Login", login);
        digitar(principal, "Senha", senha);
        clicar(principal, "Entrar");
    }

    static Op entrar(String login, String senha) throws Exception {
        login(login, senha);
        return janela(Op.class);
    }

    /** Espera por uma janela visivel da classe. */
    static <T extends Window> T janela(Class<T> tipo) throws Exception {
        List<T> achadas = new ArrayList<>();
        esperar(() -> {
            for (Window w : Window.getWindows()) {
                if (tipo.isInstance(w) && w.isShowing()) {
                    achadas.add(tipo.cast(w));
                    return true;
                }
            }
            return false;
        });
        return achadas.get(0);
    }

    /** Espera por uma caixa de mensagem, fecha e devolve o seu texto. */
    static String mensagem() throws Exception {
        List<JOptionPane> achadas = new ArrayList<>();
        esperar(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    JOptionPane p = achar((JDialog) w, null, JOptionPane.class);
                    if (p != null) {
                        achadas.add(p);
                        return true;
                    }
                }
            }
            return false;
        });
        JOptionPane p = achadas.get(0);
        noEdt(() -> SwingUtilities.getWindowAncestor(p).dispose());
        return String.valueOf(p.getMessage());
    }

    /** Um componente pelo nome, entrando tambem nos menus. */
    static <T extends Component> T achar(Container c, String nome, Class<T> tipo) {
        Component[] filhos = c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents();
        for (Component f : filhos) {
            if (tipo.isInstance(f) && (nome == null || nome.equals(f.getName()))) {
                return tipo.cast(f);
            }
            if (f instanceof Container) {
                T t = achar((Container) f, nome, tipo);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    static Component achar(Container c, String nome) {
        Component comp = achar(c, nome, Component.class);
        if (comp == null) {
            throw new AssertionError("sem componente " + nome + " em " + c);
        }
        return comp;
    }

    /** Clica sem esperar: o clique pode abrir uma caixa modal ou ler do socket. */
    static void clicar(Container c, String nome) {
        AbstractButton b = (AbstractButton) achar(c, nome);
        SwingUtilities.invokeLater(b::doClick);
    }

    static void digitar(Container c, String nome, String texto) throws Exception {
        JTextComponent t = (JTextComponent) achar(c, nome);
        noEdt(() -> t.setText(texto));
    }

    /** O texto de um campo ou rotulo. */
    static String texto(Container c, String nome) throws Exception {
        String[] s = new String[1];
        noEdt(() -> {
            Component comp = achar(c, nome);
            s[0] = comp instanceof JLabel ? ((JLabel) comp).getText() : ((JTextComponent) comp).getText();
        });
        return s[0];
    }

    /** Escolhe um item de uma lista de escolha (JComboBox). */
    static void escolher(Container c, String nome, String item) throws Exception {
        JComboBox<?> combo = (JComboBox<?>) achar(c, nome);
        noEdt(() -> combo.setSelectedItem(item));
    }

    /** Abre uma janela por um item de menu ou botao e espera por ela. */
    static <T extends Window> T abrir(Container c, String nome, Class<T> tipo) throws Exception {
        clicar(c, nome);
        return janela(tipo);
    }

    static void noEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    static void esperar(Supplier<Boolean> condicao) throws Exception {
        for (int i = 0; i < 200; i++) {
            boolean[] ok = new boolean[1];
            noEdt(() -> ok[0] = condicao.get());
            if (ok[0]) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("esperou 10 s em vao");
    }

    /**
     * Consulta o servidor ate ter o valor esperado, por ate 10 s, e devolve o ultimo: os codigos sem
     * resposta sao tratados pelo servidor depois que o cliente ja seguiu adiante.
     */
    static <T> T noServidor(Callable<T> consulta, T esperado) throws Exception {
        T valor = consulta.call();
        for (int i = 0; i < 200 && !esperado.equals(valor); i++) {
            Thread.sleep(50);
            valor = consulta.call();
        }
        return valor;
    }

    /** Fecha todas as janelas abertas, entre um teste e outro. */
    static void fecharTudo() throws Exception {
        for (Socket s : conexoes) {
            s.close();
        }
        conexoes.clear();
        noEdt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    /** Pergunta ao servidor por uma conexao propria, como um cliente: manda o codigo e os textos. */
    static DataInputStream pedir(int codigo, String... textos) throws Exception {
        Socket s = new Socket("localhost", servidor.porta());
        conexoes.add(s);
        DataOutputStream canalSaida = new DataOutputStream(s.getOutputStream());
        canalSaida.writeInt(codigo);
        for (String t : textos) {
            canalSaida.writeUTF(t);
        }
        return new DataInputStream(s.getInputStream());
    }

    /** Um socket e a sua outra ponta, que faz as vezes do servidor: {cliente, servidor}. */
    static Socket[] par() throws Exception {
        try (ServerSocket ss = new ServerSocket(0)) {
            Socket cliente = new Socket("localhost", ss.getLocalPort());
            Socket outro = ss.accept();
            outro.setSoTimeout(10000);
            conexoes.add(cliente);
            conexoes.add(outro);
            return new Socket[] {cliente, outro};
        }
    }

    /** Os logins que o servidor tem agora (codigo 17). */
    static List<String> logins() throws Exception {
        DataInputStream canalEntrada = pedir(17);
        List<String> l = new ArrayList<>();
        for (int n = canalEntrada.readInt(); n > 0; n--) {
            l.add(canalEntrada.readUTF());
        }
        return l;
    }

    /** A FICHA de um login como o servidor a guarda (codigo 171), na ordem do protocolo. */
    static List<String> ficha(String login) throws Exception {
        DataInputStream canalEntrada = pedir(171, login);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            l.add(canalEntrada.readUTF());
        }
        return l;
    }
}
