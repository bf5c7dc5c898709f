/*
 * Shows and extends a per-user list over an already-open socket: the window hides its caller,
 * lists the lines the server sends back for the session login, and lets the user append new lines.
 * The public constructor runs the protected one first, which stores the caller, socket, login and
 * two operation codes, and only then makes the request. Each button writes its stored code to the
 * same socket. linha is the one hook subclasses change, and REG_URL uses it to format added
 * entries as "url - login" with its own title and codes. Closing sends the close code, disposes
 * the window and shows the caller again.
 */
package jalrano;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Documentos do usuario da sessao: o Op ja escreveu o 13; aqui vai o login e volta a lista. Enquanto
 * aberta, a janela que a chamou fica escondida. REG_URL eh a mesma janela com os codigos 141 e 142.
 */
public class GER_DOC extends JFrame {

    /**
     * The caller, disposed in the constructor and made visible again by Fechar.
     */
    private JFrame aux;
    /**
     * Connection shared with the caller; this class only writes codes and reads replies on it and
     * never closes it.
     */
    private Socket armazena_cliente;
    /**
     * Session login; it is the whole list request, and REG_URL appends it to each added line.
     */
    protected String User_Login;
    /**
     * Codes that Adicionar and Fechar write on the socket: 131 and 132 from the public
     * constructor, other values in subclasses.
     */
    private int opcao_adicionar, opcao_fechar;

    public GER_DOC(JFrame x, Socket cliente, String Login) {
        // The window is built first so Lista exists before the server's reply is appended to it.
        this(x, cliente, Login, "GERENCIAR DOCUMENTOS", 131, 132);

        try {
            // DataOutputStream and DataInputStream keep no buffer of their own, so new wrappers on
            // each use of the socket lose no bytes between calls.
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            // The reply is a count followed by that many strings; for example 2, "A", "B" gives
            // two lines, each ending in a newline.
            canalSaida.writeUTF(User_Login);

            // A count of zero or below skips the loop and leaves the list empty.
            int cont_docs = canalEntrada.readInt();
            for (int cont_aux = 0; cont_aux < cont_docs; cont_aux++) {
                Lista.append(canalEntrada.readUTF() + "\n");
            }
        } catch (IOException ex) {
            // Failure is only logged; the window is still built and shows whatever lines arrived
            // before the error.
            Logger.getLogger(GER_DOC.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Shared setup for this window and its subclasses; it sends nothing, so each public
     * constructor decides what to request or how to fill Lista.
     */
    protected GER_DOC(JFrame x, Socket cliente, String Login, String titulo, int adicionar, int fechar) {
        // Disposing the caller hides it before this window appears; the reference kept in aux lets
        // Fechar show it again.
        x.dispose();
        setTitle(titulo);
        aux = x;                            // SALVA A ULTIMA JANELA VISITADA
        armazena_cliente = cliente;         // TOMADA DE CONEXAO COM O SERVIDOR
        User_Login = Login;                 // USUARIO DA SESSAO ATUAL
        opcao_adicionar = adicionar;
        opcao_fechar = fechar;

        // Components must exist and pack must size the window before setLocationRelativeTo(null)
        // centres it.
        initComponents();
        setLocationRelativeTo(null);
        // A new TYPE_INT_ARGB image starts with every pixel transparent, so the window gets a
        // blank 16x16 icon instead of the platform default.
        setIconImage(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
    }

    /** A linha que um item adicionado ocupa na lista. */
    protected String linha(String item) {
        // By default the typed text is kept as it is; REG_URL appends " - " and the login, so "x"
        // becomes "x - login".
        return item;
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        Lista = new JTextArea();
        jLabel2 = new JLabel();
        Novo = new JTextField();
        Adicionar = new JButton();
        Fechar = new JButton();

        setName("Form"); // NOI18N

        // getClass() picks the resources of the runtime class, so a subclass such as REG_URL reads
        // its own texts and colours.
        ResourceMap resourceMap = Application.getInstance(JalraNoApp.class).getContext().getResourceMap(getClass());
        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        Lista.setEditable(false);
        Lista.setColumns(30);
        Lista.setRows(8);
        Lista.setName("Lista"); // NOI18N
        jScrollPane1.setViewportView(Lista);

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        // The second label reuses the first label's foreground key, so both share one colour.
        jLabel2.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        Novo.setName("Novo"); // NOI18N

        Adicionar.setText(resourceMap.getString("Adicionar.text")); // NOI18N
        Adicionar.setName("Adicionar"); // NOI18N
        Adicionar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                AdicionarActionPerformed(evt);
            }
        });

        Fechar.setText(resourceMap.getString("Fechar.text")); // NOI18N
        Fechar.setName("Fechar"); // NOI18N
        Fechar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                FecharActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontally the input field stretches (default minimum, preferred 200, no maximum)
        // while the button beside it keeps its size; Fechar sits on the trailing edge.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(jScrollPane1)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(Novo, GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(Adicionar))
                    .addComponent(Fechar, GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1)
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(Novo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(Adicionar))
                .addGap(18, 18, 18)
                .addComponent(Fechar)
                .addContainerGap())
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }

    private void AdicionarActionPerformed(ActionEvent evt) {
        // An empty field is refused before anything is written; text made only of spaces is not
        // empty and is sent.
        String item = Novo.getText();
        if (item.equals("")) {
            JOptionPane.showMessageDialog(null, "Preencha todos os campos!", "Erro", JOptionPane.ERROR_MESSAGE, null);
            return;
        }
        try {
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            int opcao_escolhida = opcao_adicionar;
            // The request is the code, the login and the new item. No reply is read, so the local
            // list is updated right after the writes.
            canalSaida.writeInt(opcao_escolhida);
            canalSaida.writeUTF(User_Login);
            canalSaida.writeUTF(item);

            // The line is appended and the field cleared only after all three writes succeed; on
            // IOException the text stays in the field and the list is unchanged.
            Lista.append(linha(item) + "\n");
            Novo.setText("");
        } catch (IOException ex) {
            Logger.getLogger(GER_DOC.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void FecharActionPerformed(ActionEvent evt) {
        try {
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            int opcao_escolhida = opcao_fechar;
            // Only the close code is sent. Dispose and showing the caller come after the write, so
            // if it fails this window stays open and the caller stays hidden.
            canalSaida.writeInt(opcao_escolhida);

            dispose();
            aux.setVisible(true);
        } catch (IOException ex) {
            Logger.getLogger(GER_DOC.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private JButton Adicionar;
    /**
     * Protected so subclasses can set its whole text, as REG_URL does with the URLs it receives.
     */
    protected JTextArea Lista;
    private JButton Fechar;
    private JTextField Novo;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
}
